/*
 * Supplies the English user-interface texts as a ListResourceBundle in which every key maps to an
 * identical value, so looking up any listed text gives that same text back. The texts live in one
 * flat array, and getContents turns it into the key/value pairs the bundle needs. Looking up a
 * text that is not listed makes ResourceBundle.getString throw MissingResourceException.
 */
package welredex.native_ultralite.jbuilder;

import java.util.ListResourceBundle;

/*
** English strings. Each key is the English text itself, so a translation maps it to its own text.
*/
public class StringBundle extends ListResourceBundle
{
    /**
     * Order and the group comments only help the reader, since lookups go by key. A key listed
     * twice is harmless because both values are equal. Lines joined with + form one entry, so the
     * four-line initialisation comment is a single key. No entry may be null, because
     * ListResourceBundle rejects null keys and values.
     */
    private static final String[] texts = {
        // Menu
        "Native UltraLite Reference",
        "Display help on Native UltraLite for Java",
        "dbmaen9.chm",
        "UltraLite Schema Painter",
        "Launch the UltraLite Schema Painter to edit the database schema",
        "ERROR: Could not display help on Native UltraLite for Java!",
        "ERROR: Could not launch the UltraLite Schema Painter!",
        // Code templates
        "Open UL Connection",
        "Create UL DatabaseManager",
        "// Initialize Native UltraLite for Java\n" +
        "// - Searches the system property \"jul.library.dir\" then\n" +
        "// the path for jul9.dll.  See the \"-Djul.library.dir=\"\n" +
        "// command line switch.\n",
        "Import welredex.native_ultralite",
        "UltraLite main skeleton",
        "<database name>",
        "<CE application directory>",
        // Setup wizard
        "Native UltraLite Setup",
        "Set up the project for using Native UltraLite and creates a CE shortcut",
        "Native UltraLite Setup Wizard",
        "Native UltraLite for Java 9.0",
        "ERROR: Could not locate 'Native UltraLite for Java 9.0' library!  Project's required libraries not modified.",
        "ERROR: Library 'Native UltraLite for Java 9.0' not properly defined!",
        "ERROR: Could not write the CE shortcut!",
        "Default Native UltraLite config",
        "Error",
        "Specify application deployment information.",
        "Choose the name of the CE shortcut and database file (without prefixes), then specify the directory where the application and UltraLite will be deployed.",
        "Database name: ",
        "Application's CE deployment directory: ",
        "UltraLite's CE deployment directory: ",
        "Database name is not valid.",
        "Application directory is not valid.",
        "UltraLite directory is not valid.",
        "Choose the name of the CE shortcut and JAR file (both without prefixes), then specify the application's main class.",
        "Shortcut name: ",
        "JAR name: ",
        "Main class: ",
        "Select application main class",
        "Shortcut name is not valid.",
        "Application main class is not valid.",
        "Application JAR file is not valid.",
    };

    protected Object[][] getContents()
    {
        // One row per text: with the 40-odd entries above, that gives 40-odd rows of { key, value
        // }.
        Object[][] contents = new Object[texts.length][];
        for (int i = 0; i < texts.length; i++)
        {
            // Key and value are the same string object. A translated bundle would keep the key and
            // give its own text as the value.
            contents[i] = new Object[] { texts[i], texts[i] };
        }
        return contents;
    }
}
