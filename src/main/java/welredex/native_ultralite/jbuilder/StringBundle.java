package welredex.native_ultralite.jbuilder;

import java.util.ListResourceBundle;

/*
** English strings. Each key is the English text itself, so a translation maps it to its own text.
*/
public class StringBundle extends ListResourceBundle
{
    private static final String juldbComment =
        "// Initialize Native UltraLite for Java\n" +
        "// - Searches the system property \"jul.library.dir\" then\n" +
        "// the path for jul9.dll.  See the \"-Djul.library.dir=\"\n" +
        "// command line switch.\n";

    private static final Object[][] contents = {
        // Menu
        { "Native UltraLite Reference", "Native UltraLite Reference" },
        { "Display help on Native UltraLite for Java", "Display help on Native UltraLite for Java" },
        { "dbmaen9.chm", "dbmaen9.chm" },
        { "UltraLite Schema Painter", "UltraLite Schema Painter" },
        { "Launch the UltraLite Schema Painter to edit the database schema",
          "Launch the UltraLite Schema Painter to edit the database schema" },
        { "ERROR: Could not display help on Native UltraLite for Java!",
          "ERROR: Could not display help on Native UltraLite for Java!" },
        { "ERROR: Could not launch the UltraLite Schema Painter!", "ERROR: Could not launch the UltraLite Schema Painter!" },
        // Code templates
        { "Open UL Connection", "Open UL Connection" },
        { "Create UL DatabaseManager", "Create UL DatabaseManager" },
        { juldbComment, juldbComment },
        { "Import welredex.native_ultralite", "Import welredex.native_ultralite" },
        { "UltraLite main skeleton", "UltraLite main skeleton" },
        { "<database name>", "<database name>" },
        { "<CE application directory>", "<CE application directory>" },
        // Setup wizard
        { "Native UltraLite Setup", "Native UltraLite Setup" },
        { "Set up the project for using Native UltraLite and creates a CE shortcut",
          "Set up the project for using Native UltraLite and creates a CE shortcut" },
        { "Native UltraLite Setup Wizard", "Native UltraLite Setup Wizard" },
        { "Native UltraLite for Java 9.0", "Native UltraLite for Java 9.0" },
        { "ERROR: Could not locate 'Native UltraLite for Java 9.0' library!  Project's required libraries not modified.",
          "ERROR: Could not locate 'Native UltraLite for Java 9.0' library!  Project's required libraries not modified." },
        { "ERROR: Library 'Native UltraLite for Java 9.0' not properly defined!",
          "ERROR: Library 'Native UltraLite for Java 9.0' not properly defined!" },
        { "ERROR: Could not write the CE shortcut!", "ERROR: Could not write the CE shortcut!" },
        { "Default Native UltraLite config", "Default Native UltraLite config" },
        { "Error", "Error" },
        { "Specify application deployment information.", "Specify application deployment information." },
        { "Choose the name of the CE shortcut and database file (without prefixes), then specify the directory where the application and UltraLite will be deployed.",
          "Choose the name of the CE shortcut and database file (without prefixes), then specify the directory where the application and UltraLite will be deployed." },
        { "Database name: ", "Database name: " },
        { "Application's CE deployment directory: ", "Application's CE deployment directory: " },
        { "UltraLite's CE deployment directory: ", "UltraLite's CE deployment directory: " },
        { "Database name is not valid.", "Database name is not valid." },
        { "Application directory is not valid.", "Application directory is not valid." },
        { "UltraLite directory is not valid.", "UltraLite directory is not valid." },
        { "Choose the name of the CE shortcut and JAR file (both without prefixes), then specify the application's main class.",
          "Choose the name of the CE shortcut and JAR file (both without prefixes), then specify the application's main class." },
        { "Shortcut name: ", "Shortcut name: " },
        { "JAR name: ", "JAR name: " },
        { "Main class: ", "Main class: " },
        { "Select application main class", "Select application main class" },
        { "Shortcut name is not valid.", "Shortcut name is not valid." },
        { "Application main class is not valid.", "Application main class is not valid." },
        { "Application JAR file is not valid.", "Application JAR file is not valid." },
    };

    protected Object[][] getContents()
    {
        return contents;
    }
}
