// Stand-in for the JBuilder IDE: a named library and its class path.
package com.borland.jbuilder.paths;

import com.borland.primetime.vfs.Url;

public class PathSet
{
    private final String name;
    private final Url[] classPath;

    public PathSet(String name, Url[] classPath)
    {
        this.name = name;
        this.classPath = classPath;
    }

    public String getName()
    {
        return name;
    }

    public boolean isEmpty()
    {
        return classPath.length == 0;
    }

    public Url[] getClassPath()
    {
        return classPath;
    }
}
