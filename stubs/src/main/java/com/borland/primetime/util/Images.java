// Stand-in for the JBuilder IDE: loads an image resource beside a class.
package com.borland.primetime.util;

import java.awt.Image;
import java.awt.Toolkit;

public class Images
{
    public static Image getImage(Class cls, String name)
    {
        return Toolkit.getDefaultToolkit().getImage(cls.getResource(name));
    }
}
