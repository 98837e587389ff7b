// Stand-in for the JBuilder IDE: a Java project, with its paths and libraries.
package com.borland.jbuilder.node;

import com.borland.jbuilder.paths.ProjectPathSet;
import com.borland.primetime.node.Project;

import java.io.File;
import java.io.IOException;

public class JBProject extends Project
{
    public JBProject(File file) throws IOException
    {
        super(file);
    }

    public ProjectPathSet getPaths()
    {
        return new ProjectPathSet(this);
    }
}
