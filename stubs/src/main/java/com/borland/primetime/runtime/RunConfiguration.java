// Stand-in for the JBuilder IDE: run configuration i, kept in property group "runtime.i".
package com.borland.primetime.runtime;

import com.borland.primetime.node.Project;

public class RunConfiguration
{
    private final Project project;
    private final String group;
    private String name;
    private int id;

    public RunConfiguration(Project project, int index)
    {
        this.project = project;
        this.group = "runtime." + index;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void writeProperties()
    {
        project.setProperty(group, "ConfigurationName", name);
        project.setProperty(group, "ConfigurationId", Integer.toString(id));
    }
}
