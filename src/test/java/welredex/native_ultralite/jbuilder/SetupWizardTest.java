/*
 * Drives SetupWizard through a WizardDialog against a project in a temporary folder. It checks
 * what finish stores: settings, the required library, VM parameters, the run configuration, the
 * shortcut file and error messages. It also checks the name, file and class validators, how each
 * page normalises its entries, and the defaults from Setup.getProperties. The library folder comes
 * from the system property jbuilder.libraries, which one test repoints and @Before restores.
 */
package welredex.native_ultralite.jbuilder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Project;
import com.borland.primetime.runtime.RunPropertyGroup;
import com.borland.primetime.wizard.WizardDialog;
import com.borland.primetime.wizard.WizardPage;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextField;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SetupWizardTest
{
    /**
     * Read once at class load, before any test changes the property.
     */
    private static final String LIBRARIES = System.getProperty("jbuilder.libraries");
    private static final String LIBRARY = "Native UltraLite for Java 9.0";
    /**
     * The expected parameter is the absolute library folder, with '/' turned into '\' and "\win32"
     * appended, in quotes. For example, /x/libs gives -Djul.library.dir="\x\libs\win32".
     */
    private static final String JUL_DIR = "-Djul.library.dir=\""
        + new File(LIBRARIES).getAbsolutePath().replace('/', '\\') + "\\win32\"";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File file;
    private JBProject project;
    private Browser browser;

    @Before
    public void openProject() throws Exception
    {
        // Undoes finishReportsAMissingOrUndefinedLibrary repointing the property, whatever order
        // the tests run in.
        System.setProperty("jbuilder.libraries", LIBRARIES);
        file = folder.newFile("demo.jpx");
        project = new JBProject(file);
        browser = new Browser(project);
    }

    /** Fills the page's text fields, in their order. */
    private static void fill(WizardPage page, String... texts)
    {
        // Text fields get the texts in component order. Passing fewer texts than there are fields
        // throws ArrayIndexOutOfBoundsException.
        int i = 0;
        for (Component component : ((Container)page).getComponents())
        {
            if (component instanceof JTextField)
            {
                ((JTextField)component).setText(texts[i++]);
            }
        }
    }

    /** Runs the wizard in the host's dialog with both pages' entries; false when it stays open. */
    private boolean runWizard(String dbName, String appDir, String ulDir, String shortcut, String jar, String main)
    {
        WizardDialog host = new WizardDialog(browser, new SetupWizard());
        fill(host.start(), dbName, appDir, ulDir);
        // Moving on from the first page must succeed, or the second page is never filled.
        assertTrue(host.next());
        fill(host.getPage(), shortcut, jar, main);
        return host.finish();
    }

    @Test
    public void finishSetsUpTheProjectOnceAndWritesTheShortcut() throws Exception
    {
        // Starts from one existing run configuration with its own VM parameter, so the test can
        // check that the library switch is appended rather than replacing it.
        RunPropertyGroup.setConfigurationCount(project, 1);
        project.setProperty("runtime.0", "application.vmparameters", "-Xmx8m");
        // The first run gives a trailing backslash on the application directory, a shortcut name
        // already ending in .lnk, and a JAR name with no suffix.
        assertTrue(runWizard("mydb", "\\Apps\\", "\\UL", "My App.lnk", "app", "demo.Main"));
        // The second run repeats the setup, so the assertions below also prove nothing was added
        // twice.
        assertTrue(runWizard("mydb", "\\Apps", "\\UL", "My App", "app.jar", "demo.Main"));

        // Reopening from the file checks that the settings were saved, not just held in memory.
        Project saved = new JBProject(file);
        assertArrayEquals(new String[] { "demo", "mydb", "\\Apps", "\\UL" }, Setup.getProperties(saved));
        assertArrayEquals(new String[] { LIBRARY }, ((JBProject)saved).getPaths().getRequiredNames());
        // JUL_DIR appears once even after two runs.
        assertEquals("-Xmx8m " + JUL_DIR, saved.getProperty("runtime.0", "application.vmparameters", ""));
        // The shortcut lands in the project folder. "app" became "app.jar", and the application
        // directory lost its trailing backslash, giving \Apps\app.jar.
        assertEquals("18#\"\\Windows\\evm.exe\" -Djeode.evm.console.local.keep=TRUE -Djul.library.dir=\"\\UL\""
                     + " -cp \"\\Apps\\app.jar;\\UL\\jul9.jar\" demo.Main\n",
                     Files.readString(folder.getRoot().toPath().resolve("My App.lnk")));
    }

    @Test
    public void finishCreatesARunConfigurationWhenThereIsNone() throws Exception
    {
        assertTrue(runWizard("demo", "\\demo", "\\demo", "demo", "demo", "demo.Main"));
        assertEquals(1, RunPropertyGroup.getConfigurationCount(project));
        // With no configuration, finish creates one named from the string bundle. Its VM
        // parameters hold only the library switch.
        assertEquals("Default Native UltraLite config", project.getProperty("runtime.0", "ConfigurationName", ""));
        assertEquals("demo.Main", project.getProperty("runtime.0", "application.class", ""));
        assertEquals(JUL_DIR, project.getProperty("runtime.0", "application.vmparameters", ""));
    }

    @Test
    public void finishReportsAMissingOrUndefinedLibrary() throws Exception
    {
        // An empty folder has no library file, so the library cannot be located.
        System.setProperty("jbuilder.libraries", folder.newFolder().getPath());
        // Finish still succeeds and stores the settings, but it adds no required library.
        assertTrue(runWizard("mydb", "\\demo", "\\demo", "demo", "demo", "demo.Main"));
        assertEquals("mydb", project.getProperty("jul", "DatabaseName", ""));
        assertEquals(0, project.getPaths().getRequiredNames().length);

        File other = folder.newFolder();
        // A library whose only entry is other.jar counts as not properly defined.
        Files.writeString(new File(other, LIBRARY + ".library").toPath(), "other.jar\n");
        System.setProperty("jbuilder.libraries", other.getPath());
        assertTrue(runWizard("mydb", "\\demo", "\\demo", "demo", "demo", "demo.Main"));
        // Neither failed run created a run configuration.
        assertEquals(0, RunPropertyGroup.getConfigurationCount(project));
        // Both messages pile up in the same message view, in run order, under the "Error"
        // category.
        assertEquals("Error: ERROR: Could not locate '" + LIBRARY + "' library!  Project's required libraries not modified.\n"
                     + "Error: ERROR: Library '" + LIBRARY + "' not properly defined!\n",
                     browser.getMessageView().getText());
    }

    @Test
    public void wizardIsEnabledOnlyForAJBProject() throws Exception
    {
        // Enabled only for a JBProject: a plain Project and no project both disable it.
        SetupWizard.WIZARD_Setup.update(browser);
        assertTrue(SetupWizard.WIZARD_Setup.isEnabled());
        SetupWizard.WIZARD_Setup.update(new Browser(new Project(folder.newFile("plain.jpr"))));
        assertFalse(SetupWizard.WIZARD_Setup.isEnabled());
        SetupWizard.WIZARD_Setup.update(new Browser(null));
        assertFalse(SetupWizard.WIZARD_Setup.isEnabled());
    }

    @Test
    public void namingRules()
    {
        // Spaces and dots are allowed, but a leading digit, an empty name or '/' is not.
        assertTrue(SetupWizard.isValidName("My App.lnk"));
        assertFalse(SetupWizard.isValidName("1app"));
        assertFalse(SetupWizard.isValidName(""));
        assertFalse(SetupWizard.isValidName("a/b"));

        // Paths must start with a backslash. The root alone and a trailing backslash pass, while
        // an empty segment (two backslashes in a row) fails.
        assertTrue(SetupWizard.isValidFile("\\"));
        assertTrue(SetupWizard.isValidFile("\\Apps\\My App\\"));
        assertFalse(SetupWizard.isValidFile("\\a\\\\b"));
        assertFalse(SetupWizard.isValidFile("Apps"));
        assertFalse(SetupWizard.isValidFile(""));

        // Dot-separated parts must each be non-empty and hold no character such as '-'.
        assertTrue(SetupWizard.isValidClass("a.b.C"));
        for (String bad : new String[] { "", ".a", "a.", "a..b", "a-b" })
        {
            assertFalse(bad, SetupWizard.isValidClass(bad));
        }
    }

    @Test
    public void pagesNormaliseTheirEntries()
    {
        // The database name is trimmed. One trailing backslash is stripped from the application
        // directory, but the UltraLite directory is returned as given.
        SetupWizardDBPage dbPage = new SetupWizardDBPage(" mydb ", " \\Apps\\ ", "\\UL\\\\");
        assertEquals("mydb", dbPage.getDBName());
        assertEquals("\\Apps", dbPage.getAppDir());
        assertEquals("\\UL\\\\", dbPage.getULDir());
        // The root "\" keeps its only backslash.
        assertEquals("\\", new SetupWizardDBPage("", "\\", "").getAppDir());

        SetupWizardAppPage appPage = new SetupWizardAppPage(project, " demo ");
        // The default name is trimmed and gets .lnk and .jar appended.
        assertEquals("demo.lnk", appPage.getShortcutName());
        assertEquals("demo.jar", appPage.getJAR());
        // Names that already carry their suffix are not suffixed again.
        fill(appPage, "demo.lnk", "demo.jar", "");
        assertEquals("demo.lnk", appPage.getShortcutName());
        assertEquals("demo.jar", appPage.getJAR());
    }

    @Test
    public void propertiesDefaultToTheProjectName()
    {
        // demo.jpx gives the display name "demo", which every unset setting falls back to.
        assertArrayEquals(new String[] { "demo", "demo", "\\demo", "\\demo" }, Setup.getProperties(project));
    }
}
