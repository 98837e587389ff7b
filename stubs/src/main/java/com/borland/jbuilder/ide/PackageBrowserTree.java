// Stand-in for the JBuilder IDE: its class browser, here a dialog asking for the class name.
package com.borland.jbuilder.ide;

import com.borland.jbuilder.node.JBProject;

import java.awt.Component;

import javax.swing.JOptionPane;

public class PackageBrowserTree
{
    /** The chosen class name, or null when cancelled. */
    public static String browseClass(JBProject project, Component parent, String title, String className)
    {
        return JOptionPane.showInputDialog(parent, title, className);
    }
}
