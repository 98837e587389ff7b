/*
 * Checks what the four code templates expand to once Menu.initOpenTool(4, 0) has run. It registers
 * a fresh "Java" template set first and then reads the templates from that set by position.
 */
package welredex.native_ultralite.jbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.primetime.insight.template.CodeTemplate;
import com.borland.primetime.insight.template.TemplateManager;
import com.borland.primetime.insight.template.TemplateSet;

import org.junit.Test;

public class CodeTemplateTest
{
    @Test
    public void templatesExpandToTheirCode()
    {
        TemplateSet java = new TemplateSet("Java");
        // Registered before initOpenTool, so the test expects the templates in this fresh set,
        // indexed in the order they were added.
        TemplateManager.registerTemplateSet(java);
        Menu.initOpenTool((byte)4, (byte)0);
        // The Java literal "\\\\" is two backslashes, so the generated source holds an escaped
        // backslash that names one backslash on the device. Lines start at indent level 0.
        String conn = "ConnectionParms parms = dbMgr.createConnectionParms();\n"
                    + "parms.setDatabaseOnCE( \"<CE application directory>\\\\<database name>.udb\" );\n"
                    + "parms.setSchemaOnCE( \"<CE application directory>\\\\<database name>.usm\" );\n"
                    + "conn = dbMgr.openConnection( parms );";
        CodeTemplate[] templates = java.getTemplates();
        assertEquals(conn, templates[0].getExpandedString());
        // The trailing '|' marks where the caret lands after insertion.
        assertTrue(templates[1].getExpandedString().endsWith("\nDatabaseManager dbMgr = new DatabaseManager();|"));
        assertEquals("import welredex.native_ultralite.*;\n|", templates[2].getExpandedString());
        // In the skeleton, the connection code sits one level deeper: (?m)^ adds four spaces
        // before each line, matching indent[1].
        assertEquals("Connection conn;\n"
                   + "try {\n"
                   + "    DatabaseManager dbMgr = new DatabaseManager();\n"
                   + conn.replaceAll("(?m)^", "    ") + "\n"
                   + "} catch( SQLException e ) {\n"
                   + "    System.out.println( e.getMessage() );\n"
                   + "}", templates[3].getExpandedString());
    }
}
