package welredex.native_ultralite.jbuilder;

import com.borland.primetime.node.Project;

/*
** The project's Native UltraLite settings, as SetupWizard.finish() stores them
*/
public class Setup
{
    /**
     * Returns { default name, database name, CE application directory, CE UltraLite directory }.
     * The default name is the project's name; a setting never stored defaults to it, each
     * directory to "\" followed by it.
     */
    public static String[] getProperties( Project project )
    {
        String defName = project.getDisplayName();
        return new String[] {
            defName,
            project.getProperty("jul","DatabaseName",defName),
            project.getProperty("jul","CEApplicationDir","\\" + defName),
            project.getProperty("jul","CEUltraLiteDir","\\" + defName)
        };
    }
}
