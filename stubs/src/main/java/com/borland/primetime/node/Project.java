// Stand-in for the JBuilder IDE: a project whose properties ("category.name") live in its file.
package com.borland.primetime.node;

import com.borland.primetime.vfs.Url;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Properties;

public class Project
{
    private final File file;
    private final Properties properties = new Properties();

    /** Opens the project file, creating it when missing. */
    public Project(File file) throws IOException
    {
        this.file = file.getAbsoluteFile();
        if (this.file.exists())
        {
            try (Reader in = new FileReader(this.file))
            {
                properties.load(in);
            }
        }
        else
        {
            this.file.getParentFile().mkdirs();
            save();
        }
    }

    private void save() throws IOException
    {
        try (Writer out = new FileWriter(file))
        {
            properties.store(out, null);
        }
    }

    /** The project's name: its file name less the extension. */
    public String getDisplayName()
    {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public Url getProjectPath()
    {
        return new Url(file.getParentFile());
    }

    public String getProperty(String category, String name, String defaultValue)
    {
        return properties.getProperty(category + '.' + name, defaultValue);
    }

    public void setProperty(String category, String name, String value)
    {
        properties.setProperty(category + '.' + name, value);
        try
        {
            save();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public FileNode getNode(Url url)
    {
        return new FileNode(new File(url.getFile()));
    }
}
