// Stand-in for the JBuilder IDE: the number of run configurations, kept in the project.
package com.borland.primetime.runtime;

import com.borland.primetime.node.Project;

public class RunPropertyGroup
{
    public static int getConfigurationCount(Project project)
    {
        return Integer.parseInt(project.getProperty("runtime", "count", "0"));
    }

    public static void setConfigurationCount(Project project, int count)
    {
        project.setProperty("runtime", "count", Integer.toString(count));
    }
}
