// Stand-in for the JBuilder IDE: a file of the project, written through its buffer.
package com.borland.primetime.node;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class FileNode
{
    private final File file;

    public FileNode(File file)
    {
        this.file = file;
    }

    public File getFile()
    {
        return file;
    }

    /** The stand-in keeps no node tree, so the parent is not kept. */
    public void setParent(Project parent)
    {
    }

    public Buffer getBuffer()
    {
        return new Buffer();
    }

    public class Buffer
    {
        public void setContent(byte[] content) throws IOException
        {
            Files.write(file.toPath(), content);
        }
    }
}
