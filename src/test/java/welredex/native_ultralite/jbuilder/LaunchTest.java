/*
 * Checks that the Help and Tools actions start their external programs. A launch shows only as a
 * line in launched.log, so the test polls that file for the expected lines in the expected order.
 */
package welredex.native_ultralite.jbuilder;

import static org.junit.Assert.assertEquals;

import com.borland.jbuilder.JBuilderMenu;
import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.ide.Browser;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** stubs/bin is on the tests' PATH; its programs log to launched.log in the working directory. */
public class LaunchTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static List<String> waitForLines(File log, int count) throws Exception
    {
        // Polls up to 100 times at 50 ms, about 5 s, until the log exists with at least count
        // lines. After that it reads the log anyway, and a log that was never created makes
        // readAllLines throw.
        for (int i = 0; i < 100 && (!log.exists() || Files.readAllLines(log.toPath()).size() < count); i++)
        {
            Thread.sleep(50);
        }
        // The extra wait lets any lines beyond count arrive, so the assertEquals calls can catch
        // an unexpected extra launch.
        Thread.sleep(200);
        return Files.readAllLines(log.toPath());
    }

    @Test
    public void helpAndSchemaPainterLaunchTheirPrograms() throws Exception
    {
        File log = new File("launched.log");
        // Removes lines from earlier runs, which would otherwise shift the expected list.
        log.delete();
        Menu.initOpenTool((byte)4, (byte)0);

        // With no active project the painter launches nothing.
        JBuilderMenu.GROUP_ToolsStandard.get(0).actionPerformed(new Browser(null));
        // Since the painter started nothing, the help launch is the first and only line.
        JBuilderMenu.GROUP_Help3.get(0).actionPerformed(new Browser(null));
        assertEquals(List.of("keyhh dbmaen9.chm"), waitForLines(log, 1));

        JBProject project = new JBProject(folder.newFile("demo.jpx"));
        project.setProperty("jul", "DatabaseName", "mydb");
        JBuilderMenu.GROUP_ToolsStandard.get(0).actionPerformed(new Browser(project));
        // The schema path is the project's folder plus "\" plus the stored database name plus
        // ".usm", for example <tmp>\mydb.usm for demo.jpx with DatabaseName mydb.
        assertEquals(List.of("keyhh dbmaen9.chm", "ulview -create " + folder.getRoot().getAbsolutePath() + "\\mydb.usm"),
                     waitForLines(log, 2));
    }
}
