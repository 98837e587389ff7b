/*
 * Registers three kinds of IDE add-on at load time: a Help menu action that runs an external help
 * viewer, a Tools menu action that runs an external schema tool on the active project's schema
 * file, and up to four code templates added to the registered template set whose page is named
 * "Java". Both actions start programs through Runtime.exec with command arrays held in static
 * fields. findHelpFile must fill hlpCmd before the help action fires, and the last slot of
 * painterCmd is rewritten on every click.
 */
package welredex.native_ultralite.jbuilder;

import com.borland.jbuilder.JBuilderMenu;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserAction;
import com.borland.primetime.ide.MessageView;
import com.borland.primetime.insight.template.CodeTemplate;
import com.borland.primetime.insight.template.TemplateManager;
import com.borland.primetime.insight.template.TemplateSet;
import com.borland.primetime.node.Project;

import java.util.ResourceBundle;

/*
** Menu and help topic stuff
*/
public class Menu
{
    /**
     * Slot 0 is the viewer program and slot 1 is the localized help file name; findHelpFile sets
     * both.
     */
    static String[] hlpCmd = new String[2];
    /**
     * Slots 0 and 1 are fixed in initOpenTool, and slot 2, the schema file path, is overwritten on
     * each run, so the array is shared between clicks.
     */
    static String[] painterCmd = new String[3];
    /**
     * The bundle is loaded during class initialization, so if it is missing Menu cannot
     * initialize. The keys are the English texts themselves.
     */
    static ResourceBundle _i10n = ResourceBundle.getBundle("welredex.native_ultralite.jbuilder.StringBundle");

    /**
     * Does nothing unless major is 4, and minor is never read.
     */
    public static void initOpenTool(byte major, byte minor)
    {
        if (major != 4)
        {
            return;
        }

        findHelpFile();
        JBuilderMenu.GROUP_Help3.add(
            new BrowserAction(
                _i10n.getString("Native UltraLite Reference"),
                '\0',
                _i10n.getString("Display help on Native UltraLite for Java")) {
                public final void actionPerformed(final Browser browser) {
                    try {
                        // hlpCmd is filled by findHelpFile() before this action is registered. A
                        // launch failure is shown in the message pane.
                        Runtime.getRuntime().exec(hlpCmd);
                    } catch (Exception e) {
                        browser.getMessageView().addMessage(MessageView.CATEGORY_ERROR,
                                                            _i10n.getString("ERROR: Could not display help on Native UltraLite for Java!") + "  " + e);
                    }
                }
        });

        painterCmd[0] = "ulview";
        painterCmd[1] = "-create";
        JBuilderMenu.GROUP_ToolsStandard.add(
            new BrowserAction(
                _i10n.getString("UltraLite Schema Painter"),
                '\0',
                _i10n.getString("Launch the UltraLite Schema Painter to edit the database schema")) {
                public final void actionPerformed(Browser browser) {
                    try {
                        Project project = browser.getActiveProject();
                        String[] prjSettings = Setup.getProperties( project );
                        // Settings entry 1 is the database name, as SetupWizard reads it; for
                        // example, project path P and database "sales" give P\sales.usm.
                        painterCmd[2] =
                                project.getProjectPath().getFullName() +
                                '\\' + prjSettings[1] + ".usm";
                        Runtime.getRuntime().exec(painterCmd);
                    }
                    catch (Exception e) {
                        browser.getMessageView().addMessage(MessageView.CATEGORY_ERROR,
                                                            _i10n.getString("ERROR: Could not launch the UltraLite Schema Painter!") + "  " + e);
                    }
                }
        });


        // Look for "Java" template set
        TemplateSet templateSet = null;
        TemplateSet[] sets = TemplateManager.getRegisteredTemplateSets();
        int i;
        for ( i = 0; i < sets.length; i++ )
        {
            // Only the first set whose page name is exactly "Java" is used. If there is none, the
            // method returns before adding templates, but both menu actions are already registered
            // by then.
            if ( sets[i].getPageName().equals("Java") )
            {
                templateSet = sets[i];
                break;
            }
        }

        if ( templateSet == null )
        {
            return;
        }

        // Add our templates if they're not already there
        boolean addConnTemplate = true;
        boolean addDbTemplate = true;
        boolean addImportTemplate = true;
        boolean addSkelTemplate = true;
        // A template is added only when no template in the set already has its name, so running
        // this again never creates duplicates and leaves existing templates with these names as
        // they are.
        CodeTemplate temps[] = templateSet.getTemplates();
        int numTemps = temps.length;
        for ( i = 0; i < numTemps; i++ )
        {
            if ( temps[i].getTemplateName().compareTo("julconn") == 0 )
            {
                addConnTemplate = false;
            }
            else if ( temps[i].getTemplateName().compareTo("juldb") == 0 )
            {
                addDbTemplate = false;
            }
            else if ( temps[i].getTemplateName().compareTo("julimp") == 0 )
            {
                addImportTemplate = false;
            }
            else if ( temps[i].getTemplateName().compareTo("julskel") == 0 )
            {
                addSkelTemplate = false;
            }
        }

        //
        // Create Code Templates
        //
        // 1. 'julconn' : Connection template
        if ( addConnTemplate )
        {
            templateSet.addTemplate( new ConnCodeTemplate() );
        }

        // 2. 'juldb' : DatabaseManager init sample
        if ( addDbTemplate )
        {
            // The leading comment lines go through the bundle so they can be translated, while the
            // code line is appended untranslated.
            templateSet.addTemplate( new CodeTemplate("juldb",
                                        _i10n.getString("Create UL DatabaseManager"),
                                        _i10n.getString("// Initialize Native UltraLite for Java\n" +
                                        "// - Searches the system property \"jul.library.dir\" then\n" +
                                        "// the path for jul9.dll.  See the \"-Djul.library.dir=\"\n" +
                                        "// command line switch.\n") +
                                        "DatabaseManager dbMgr = new DatabaseManager();|" ) );
        }

        // 3. 'julimp' : Imports UL API
        if ( addImportTemplate )
        {
            templateSet.addTemplate( new CodeTemplate("julimp",
                                        _i10n.getString("Import welredex.native_ultralite"),
                                        "import welredex.native_ultralite.*;\n|" ) );
        }

        // 4. 'julskel' : Native UltraLite for Java skeleton app
        if ( addSkelTemplate )
        {
            templateSet.addTemplate( new SkelCodeTemplate() );
        }
    }

    /**
     * Takes no project input, so every help invocation uses the same command.
     */
    static void findHelpFile()
    {
        hlpCmd[0] = "keyhh";
        hlpCmd[1] = _i10n.getString("dbmaen9.chm");
    }
}
