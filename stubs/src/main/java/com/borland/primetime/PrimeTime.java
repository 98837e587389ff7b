// Stand-in for the JBuilder IDE: its start. Loads the OpenTools named on the class path, opens the
// project file given as the argument (created when missing) and shows the browser.
package com.borland.primetime;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.insight.template.TemplateManager;
import com.borland.primetime.insight.template.TemplateSet;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Map;
import java.util.jar.Manifest;

import javax.swing.SwingUtilities;

public class PrimeTime
{
    public static void main(String[] args) throws Exception
    {
        TemplateManager.registerTemplateSet(new TemplateSet("Java"));
        loadOpenTools();
        Browser browser = new Browser(args.length > 0 ? new JBProject(new File(args[0])) : null);
        SwingUtilities.invokeLater(browser::show);
    }

    /** Calls initOpenTool(4, 0) on each class of each "OpenTools-*" manifest entry. */
    public static void loadOpenTools() throws Exception
    {
        Enumeration<URL> manifests = PrimeTime.class.getClassLoader().getResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements())
        {
            try (InputStream in = manifests.nextElement().openStream())
            {
                for (Map.Entry<Object, Object> entry : new Manifest(in).getMainAttributes().entrySet())
                {
                    if (!entry.getKey().toString().startsWith("OpenTools-"))
                    {
                        continue;
                    }
                    for (String name : entry.getValue().toString().trim().split("\\s+"))
                    {
                        Class.forName(name).getMethod("initOpenTool", byte.class, byte.class)
                                           .invoke(null, (byte)4, (byte)0);
                    }
                }
            }
        }
    }
}
