// Stand-in for the JBuilder IDE: a project's paths. Libraries are "<name>.library" files, one class
// path entry a line, in the folder named by the system property jbuilder.libraries.
package com.borland.jbuilder.paths;

import com.borland.primetime.node.Project;
import com.borland.primetime.vfs.Url;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class ProjectPathSet
{
    private final Project project;

    public ProjectPathSet(Project project)
    {
        this.project = project;
    }

    /** The library of that name, or null when there is none. */
    public PathSet getLibrary(String name)
    {
        File file = new File(System.getProperty("jbuilder.libraries", "."), name + ".library").getAbsoluteFile();
        List<Url> classPath = new ArrayList<>();
        try
        {
            for (String line : Files.readAllLines(file.toPath()))
            {
                if (line.isBlank() || line.startsWith("#"))
                {
                    continue;
                }
                // Relative entries are taken from the library's folder.
                String path = file.toPath().resolveSibling(line.trim()).toString();
                boolean archive = path.endsWith(".jar") || path.endsWith(".zip");
                classPath.add(new Url(archive ? "[" + path + "]" : path));
            }
        }
        catch (IOException e)
        {
            return null;
        }
        return new PathSet(name, classPath.toArray(new Url[0]));
    }

    public String[] getRequiredNames()
    {
        String names = project.getProperty("paths", "libraries", "");
        return names.isEmpty() ? new String[0] : names.split(";");
    }

    public void setRequired(String[] names)
    {
        project.setProperty("paths", "libraries", String.join(";", names));
    }

    public Url getWorkingDirectory()
    {
        return project.getProjectPath();
    }
}
