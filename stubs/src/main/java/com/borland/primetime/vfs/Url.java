// Stand-in for the JBuilder IDE: a file location. An archive entry's file is "[<path>]".
package com.borland.primetime.vfs;

import java.io.File;

public class Url
{
    private final String file;

    public Url(File file)
    {
        this(file.getAbsolutePath());
    }

    public Url(String file)
    {
        this.file = file;
    }

    public String getFile()
    {
        return file;
    }

    public String getFullName()
    {
        return file;
    }
}
