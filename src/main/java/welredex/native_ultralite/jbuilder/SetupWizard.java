/*
 * Configures the active project to use a native database library and writes a shortcut file
 * through a two-page wizard. invokeWizard reads stored settings through Setup.getProperties and
 * adds a database page and an application page. finish reads both pages, saves three project
 * properties, adds the library to the required libraries, and derives the native library folder
 * and JAR name from the library's class path. It then adds a -Djul.library.dir option to every run
 * configuration, creating one if there are none, and fills a shortcut file node. The static
 * isValid helpers check names typed on the pages.
 */
package welredex.native_ultralite.jbuilder;

import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.paths.PathSet;
import com.borland.jbuilder.paths.ProjectPathSet;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserIcons;
import com.borland.primetime.ide.MessageView;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Project;
import com.borland.primetime.runtime.RunConfiguration;
import com.borland.primetime.runtime.RunPropertyGroup;
import com.borland.primetime.util.Images;
import com.borland.primetime.util.VetoException;
import com.borland.primetime.vfs.Url;
import com.borland.primetime.wizard.BasicWizard;
import com.borland.primetime.wizard.Wizard;
import com.borland.primetime.wizard.WizardAction;
import com.borland.primetime.wizard.WizardHost;
import com.borland.primetime.wizard.WizardManager;
import com.borland.primetime.wizard.WizardPage;

import java.io.File;

import javax.swing.ImageIcon;

/*
** Main wizard
*/

public class SetupWizard extends BasicWizard
{
    /**
     * This is the fixed start of the shortcut text; finish appends the library directory, a quoted
     * class path and the main class.
     */
    private final String linkTemplate = "18#\"\\Windows\\evm.exe\" -Djeode.evm.console.local.keep=TRUE -Djul.library.dir=\"";
    private SetupWizardDBPage dbPage;
    private SetupWizardAppPage appPage;
    private JBProject jbProject;

    /**
     * update enables the action only when the active project is a JBProject, which the cast in
     * invokeWizard relies on. createWizard returns a new SetupWizard each time, so no page state
     * carries over between runs.
     */
    public static final WizardAction
        WIZARD_Setup = new WizardAction(Menu._i10n.getString("Native UltraLite Setup"),
                                        '\0',
                                        Menu._i10n.getString("Set up the project for using Native UltraLite and creates a CE shortcut"),
                                        BrowserIcons.ICON_OBJECTS,
                                        new ImageIcon(
                                            Images.getImage(SetupWizard.class, "image/SetupWizard.gif")),
                                        true)
    {

        public final void update(Object object)
        {
            Project project = Browser.findBrowser(object).getProjectView().getActiveProject();
            setEnabled((project != null) && (project instanceof JBProject));
        }

        protected final Wizard createWizard()
        {
            return new SetupWizard();
        }
    };

    public static void initOpenTool(byte major, byte minor)
    {
        // As in Menu, only OpenTools API major version 4 is supported.
        if (major == 4)
        {
            WizardManager.registerWizardAction(WIZARD_Setup);
        }
    }

   public WizardPage invokeWizard(WizardHost host)
   {
        setWizardTitle(Menu._i10n.getString("Native UltraLite Setup Wizard"));

        Project prj = host.getBrowser().getActiveProject();
        jbProject = (JBProject)prj;

        String dbName;
        String appDir;
        String ulDir;
        // Settings layout: 0 is the default project name, which prefills the shortcut and JAR
        // fields; 1 is the database name; 2 is the application directory; 3 is the library
        // directory.
        String[] prjSettings = Setup.getProperties( prj );
        String prjDefName = prjSettings[0];
        dbName = prjSettings[1];
        appDir = prjSettings[2];
        ulDir = prjSettings[3];

        dbPage = new SetupWizardDBPage(dbName, appDir, ulDir );
        addWizardPage(dbPage);

        appPage = new SetupWizardAppPage(jbProject, prjDefName);
        addWizardPage(appPage);
        return super.invokeWizard(host);
   }

    /**
     * Checks the half-open range from start to end. The first character must be able to start a
     * Java identifier, and each later one must be an identifier part, a space character or '.'. So
     * "My App.lnk" passes, "9app" fails, and an empty range fails at once.
     */
    public static boolean isValidName( String name, int start, int end ) {
        int length = end - start;
        if (length <= 0 || !Character.isJavaIdentifierStart(name.charAt(start)))
        {
            return false;
        }

        for (int i=start+1; i < end; i++)
        {
            char c = name.charAt(i);
            if (!Character.isJavaIdentifierPart(c) && !Character.isSpaceChar(c) && !(c=='.'))
            {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidName( String name )
    {
        return isValidName(name,0,name.length());
    }

    /**
     * The path must start with a backslash, and each backslash-separated segment must pass
     * isValidName; "\Program Files\app" checks "Program Files" and then "app". Two backslashes in
     * a row give an empty segment, which fails.
     */
    public static boolean isValidFile( String path )
    {
        int start = 1;
        int length = path.length();
        if (length <= 0 || path.charAt(0)!='\\')
        {
            return false;
        }

        while (start<length)
        {
            int end = path.indexOf('\\',start);
            if (end==-1)
            {
                end=length;
            }
            if (!isValidName(path,start,end))
            {
                return false;
            }
            start = end;
            if (start < length && path.charAt(start)!='\\')
            {
                return false;
            }
            // skip the separator
            start++;
        }
        return true;
    }

    /**
     * Accepts dotted Java names. "com.app.Main" passes; "com..Main" fails at the empty part,
     * "Main." fails on the trailing dot, and "a b" fails because its separator is not a dot.
     */
    public static boolean isValidClass( String path )
    {
        int index = 0;
        int length = path.length();
        if (length==0)
        {
            return false;
        }

        while (index<length)
        {
            if (!Character.isJavaIdentifierStart(path.charAt(index)))
            {
                return false;
            }
            index++;
            while (index<length && Character.isJavaIdentifierPart(path.charAt(index)))
            {
                index++;
            }
            if (index==length)
            {
                return true;
            }
            index++;
            if (index==length || path.charAt(index-1)!='.')
            {
                return false;
            }
        }
        return false;
    }

    /**
     * Appends prefix to the working directory's local path after a '/'; any exception is printed
     * and returns null.
     */
    protected static Url makeFileUrl( JBProject prj, String path, String prefix ) {
        try {
            ProjectPathSet pathset = prj.getPaths();
            Url workDir = pathset.getWorkingDirectory();
            String local = workDir.getFile();
            return new Url(new File(local + '/' + prefix));
        }
        catch(Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    protected static FileNode createNode( JBProject prj, String path, String prefix ) {
        FileNode filenode = prj.getNode(makeFileUrl(prj, path, prefix));
        filenode.setParent(prj);
        return filenode;
    }

    /**
     * The three page settings are saved first, so they persist even when the library checks below
     * stop early.
     */
    protected void finish()
          throws VetoException
    {
        Browser browser = Browser.findBrowser(this);
        String dbName = dbPage.getDBName();
        String appDir = dbPage.getAppDir();
        String ulDir = dbPage.getULDir();

        // store the settings as project properties
        jbProject.setProperty("jul","DatabaseName",dbName);
        jbProject.setProperty("jul","CEApplicationDir",appDir);
        jbProject.setProperty("jul","CEUltraLiteDir",ulDir);

        //Add the jul.library.dir = c:\<dir>\jul to the runtime.#.application.vmparameters
        ProjectPathSet pathSet = jbProject.getPaths();

        //
        // First check if our library is already required
        //
        PathSet pathSetFound = pathSet.getLibrary( Menu._i10n.getString("Native UltraLite for Java 9.0") );
        // A missing or empty library stops here, before required libraries, run configurations or
        // the shortcut are changed.
        if ( pathSetFound == null || pathSetFound.isEmpty() )
        {
            browser.getMessageView().addMessage(MessageView.CATEGORY_ERROR,
                                                Menu._i10n.getString("ERROR: Could not locate 'Native UltraLite for Java 9.0' library!  Project's required libraries not modified."));
            return; 
        }
        boolean inList = false;
        String[] required = pathSet.getRequiredNames();
        int numRequired = required != null ? required.length : 0;
        // The extra slot is for the library. If its name is found, copying stops and the array is
        // dropped; otherwise every name is copied and the library goes last, so [A, B] becomes [A,
        // B, lib].
        String[] newRequired = new String[numRequired+1];

        for ( int i = 0; i < numRequired && !inList; i++ )
        {
            if (required[i].compareTo(pathSetFound.getName()) != 0)
            {
                newRequired[i] = required[i];
            }
            else
            {
                inList = true;
            }
        }

        if ( !inList )
        {
            newRequired[numRequired] = pathSetFound.getName();
            pathSet.setRequired(newRequired);
        }

        //
        // Get the library dir and added necessary prj props
        //
        String ulDll = null;
        String ulJar = "jul9";
        // Uses the first entry whose file starts with '[' and contains "jul9". For
        // "[c:/lib/jul9x.jar", ulDll is "c:\lib\" (text after '[' up to the last "jul9", slashes
        // flipped) and ulJar is "jul9x"; without a dot after "jul9", ulJar stays "jul9".
        Url classPath[] = pathSetFound.getClassPath();
        for ( int i = 0; i < classPath.length; i++ )
        {
            String file = classPath[i].getFile();
            if ( file == null )
            {
                continue;
            }
            int index = file.lastIndexOf("jul9");
            if ( index != -1 && file.charAt(0) == '[')
            {
                ulDll = file.substring(1,index).replace('/','\\');
                int dot = file.lastIndexOf('.');
                if (dot > index)
                {
                    ulJar = file.substring(index,dot);
                }
                break;
            }
        }

        if ( ulDll != null )
        {
            //
            // Add to all of the project run configurations
            // building it if there is none.
            //
            String libraryDirParam = "-Djul.library.dir=\"" + ulDll + "win32\"";
            int numRuns = RunPropertyGroup.getConfigurationCount(jbProject);
            if ( numRuns > 0 )
            {
                for ( int i = 0; i < numRuns; i++ )
                {
                    String group = "runtime." + i;
                    // Groups are named "runtime.<index>". An option already holding any
                    // -Djul.library.dir= value is left as it is, even if it points elsewhere.
                    // Otherwise the option is appended after a space, or becomes the whole value
                    // when the parameters are blank.
                    String vmParams = jbProject.getProperty(group,"application.vmparameters","");
                    vmParams = vmParams.trim();
                    if ( vmParams != null && vmParams.length() != 0 )
                    {
                        // if the property already exists, make sure our property is contained by it
                        if ( vmParams.indexOf("-Djul.library.dir=") == -1 )
                        {
                            vmParams += " " + libraryDirParam;
                        }
                        else
                        {
                            // already there, no need to add it again
                            continue; 
                        }
                    }
                    else
                    {
                        // new property
                        vmParams = libraryDirParam;
                    }
                    jbProject.setProperty(group,"application.vmparameters",vmParams );
                }
            }
            else
            {
                // start a configuration and add jul.library.dir=path
                RunPropertyGroup.setConfigurationCount(jbProject, 1 );
                RunConfiguration run = new RunConfiguration(jbProject, 0);
                run.setName(Menu._i10n.getString("Default Native UltraLite config"));
                run.setId(0);
                run.writeProperties();
                jbProject.setProperty("runtime.0","application.vmparameters",libraryDirParam );
                jbProject.setProperty( "runtime.0", "BuildTargetOnRun", "com.borland.jbuilder.build.ProjectBuilder$ProjectBuildAction;make" );
                jbProject.setProperty( "runtime.0", "RunnableType", "com.borland.jbuilder.runtime.ApplicationRunner" );
                jbProject.setProperty("runtime.0","application.class",appPage.getAppMainClass());
            }

            FileNode filenode = createNode(jbProject, "", appPage.getShortcutName() );
            try
            {
                // With appDir "\Apps", JAR "demo.jar", ulDir "\UL", ulJar "jul9" and main class
                // "a.Main", the template is followed by \UL" -cp "\Apps\demo.jar;\UL\jul9.jar"
                // a.Main and a newline; getBytes uses the default charset.
                String content = linkTemplate + ulDir + "\" -cp \"" + appDir +
                                    '\\' + appPage.getJAR() + ';' + ulDir + '\\' +
                                    ulJar + ".jar\" " + appPage.getAppMainClass() + '\n';
                filenode.getBuffer().setContent(content.getBytes());
                // A failure to show the node is ignored, because the content is already in the
                // buffer.
                try { browser.setActiveNode(filenode,true); } catch (Exception E) {}
            } catch ( java.io.IOException e ) {
                browser.getMessageView().addMessage(MessageView.CATEGORY_ERROR,
                                                    Menu._i10n.getString("ERROR: Could not write the CE shortcut!") + "  " + e);
            }
        }
        else
        {
            browser.getMessageView().addMessage(MessageView.CATEGORY_ERROR,
                                                Menu._i10n.getString("ERROR: Library 'Native UltraLite for Java 9.0' not properly defined!"));
        }
    }

    public void wizardCompleted() {
        jbProject = null;
    }
}
