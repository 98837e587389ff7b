/*
 * Builds a wizard page that collects a database name and the application and UltraLite deployment
 * directories on CE, with three text fields filled from the constructor's arguments. Each getter
 * cleans its field's text and writes the cleaned value back into the field, so the user sees the
 * value that will be used. checkPage calls the getters in order, validates each result with
 * SetupWizard's checks and, on the first failure, shows an error dialog and throws VetoException.
 */
package welredex.native_ultralite.jbuilder;

import com.borland.primetime.util.VetoException;
import com.borland.primetime.wizard.BasicWizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Lets user enter in database name, app dir & ul dir on CE.
 */

public class SetupWizardDBPage extends BasicWizardPage {

    /**
     * Installed as the page's layout in jbInit, which positions every label and field with
     * GridBagConstraints.
     */
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JLabel dbLabel = new JLabel();
    private JTextField dbField = new JTextField();
    private JLabel ulDirLabel = new JLabel();
    private JTextField ulDirField = new JTextField();
    private JLabel appDirLabel = new JLabel();
    private JTextField appDirField = new JTextField();

    /**
     * Constructor.
     */
    public SetupWizardDBPage(
        String dbName, 
        String appDir,
        String ulDir
    ) {
        super();
        // Any exception from jbInit is printed and not rethrown, so the constructor itself never
        // throws it.
        try {
            jbInit( dbName, appDir, ulDir );
        }
        catch( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * Get the database name.
     * If user entered any leading/trailing white space it's removed
     * by this method. 
     * @returns database name w/o white space.
     */
    public String getDBName() {
        String db = dbField.getText();
        String trimmed = db.trim();

        // The field is rewritten only when trimming changed the text, e.g. "  mydb " becomes
        // "mydb" in both the field and the return value.
        if( db.compareTo( trimmed ) != 0 ) {
            dbField.setText( trimmed );
            db = trimmed;
        }

        return db;
    }

    /**
     * Get the CE path for the application's files.
     * If user entered any leading/trailing white space it's removed
     * by this method. 
     * @returns CE application directory w/o white space.
     */
    public String getAppDir() {
        String appDir = appDirField.getText();
        String trimmed = appDir.trim();
        
        // A single trailing backslash is dropped only when the trimmed text is longer than two
        // characters: "\Apps\" becomes "\Apps", but text ending in two backslashes is kept whole,
        // and text of one or two characters is never shortened.
        int len = trimmed.length();
        if( len > 2 ) {
            if( (trimmed.charAt( len-1 ) == '\\') && 
                (trimmed.charAt( len-2 ) != '\\')
            ) {
                trimmed = trimmed.substring( 0, len-1 );
            }
        }

        // Comparing against the raw field text catches both removed whitespace and a removed
        // backslash, so either change is written back to the field.
        if( appDir.compareTo( trimmed ) != 0 ) {
            appDirField.setText( trimmed );
            appDir = trimmed;
        }

        return appDir;
    }

    /**
     * Get the CE path for UltraLite's files.
     * If user entered any leading/trailing white space it's removed
     * by this method. 
     * @returns CE UltraLite directory w/o white space.
     */
    public String getULDir() {
        String ulDir = ulDirField.getText();
        String trimmed = ulDir.trim();
        
        // Applies the same trailing-backslash rule as getAppDir, so both directories reach
        // validation in the same form.
        int len = trimmed.length();
        if( len > 2 ) {
            if( (trimmed.charAt( len-1 ) == '\\') && 
                (trimmed.charAt( len-2 ) != '\\')
            ) {
                trimmed = trimmed.substring( 0, len-1 );
            }
        }

        if( ulDir.compareTo( trimmed ) != 0 ) {
            ulDirField.setText( trimmed );
            ulDir = trimmed;
        }

        return ulDir;
    }
        
    /**
     * Checks run in a fixed order (name, application directory, UltraLite directory), and only the
     * first failing one is reported.
     */
    public void checkPage() throws VetoException {
        String dbName = getDBName();

        // The whole trimmed name, from index 0 to its length, is passed for validation.
        if( SetupWizard.isValidName( dbName, 0, dbName.length() ) == false ) {
            JOptionPane.showMessageDialog( 
                wizardHost.getDialogParent(), 
                Menu._i10n.getString( "Database name is not valid." ),
                Menu._i10n.getString( "Error" ),
                JOptionPane.ERROR_MESSAGE, 
                null
            );
            // Throwing VetoException after the dialog closes keeps the wizard on this page.
            throw( new VetoException() );
        }

        // getAppDir writes its cleaned value back into the field before validation runs, so the
        // field is updated even when the check fails.
        if( SetupWizard.isValidFile( getAppDir() ) == false ) {
            JOptionPane.showMessageDialog( 
                wizardHost.getDialogParent(), 
                Menu._i10n.getString( "Application directory is not valid." ),
                Menu._i10n.getString( "Error" ),
                JOptionPane.ERROR_MESSAGE, 
                null
            );
            throw( new VetoException() );
        }

        // Reached only when the name and the application directory have both passed.
        if( SetupWizard.isValidFile( getULDir() ) == false ) {
            JOptionPane.showMessageDialog( 
                wizardHost.getDialogParent(), 
                Menu._i10n.getString( "UltraLite directory is not valid." ),
                Menu._i10n.getString( "Error" ),
                JOptionPane.ERROR_MESSAGE, 
                null
            );
            throw( new VetoException() );
        }
    }

    /**
     * Init ui widgets.
     */
    protected void jbInit( 
        String dbName, 
        String appDir, 
        String ulDir
    ) throws
    Exception {
        // The title, instructions and label texts are all fetched through Menu._i10n.getString.
        setPageTitle( 
            Menu._i10n.getString( 
                "Specify application deployment information." 
            ) 
        );
        setInstructions( 
            Menu._i10n.getString( 
                "Choose the name of the CE shortcut and database file (without prefixes), then specify the directory where the application and UltraLite will be deployed." 
            ) 
        );

        dbLabel.setText( Menu._i10n.getString( "Database name: " ) );
        dbField.setText( dbName );
        ulDirLabel.setText( 
            Menu._i10n.getString( "UltraLite's CE deployment directory: " ) 
        );
        ulDirField.setText( ulDir );
        appDirLabel.setText( 
            Menu._i10n.getString( "Application's CE deployment directory: " ) 
        );
        appDirField.setText( appDir );

        // Insets are top, left, bottom and right in that order, so fields placed with
        // rightMarginInsets keep a 10-pixel gap from the right edge.
        setLayout( gridBagLayout1 );
        Insets insets = new Insets( 2, 0, 2, 0 );
        Insets rightMarginInsets = new Insets( 2, 0, 2, 10 );

        // Row 0 holds the label at column 0 with no stretching and the field at column 1 with
        // weight 1.0, so the field takes all extra width.
        add(
            dbLabel,
            new GridBagConstraints(
                0, 0, 1, 1,
                0.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                insets,
                0, 0
            )
        );
        add(
            dbField,
            new GridBagConstraints(
                1, 0, 1, 1,
                1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                rightMarginInsets,
                0, 0
            )
        );


        // From row 1 down, each label and field spans both columns and sits on its own row, so the
        // directory fields run the full page width.
        add(
            appDirLabel,
            new GridBagConstraints(
                0, 1, 2, 1,
                0.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                rightMarginInsets,
                0, 0
            )
        );
        add(
            appDirField,
            new GridBagConstraints(
                0, 2, 2, 1,
                1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                rightMarginInsets,
                0, 0
            )
        );

        add(
            ulDirLabel,
            new GridBagConstraints(
                0, 3, 2, 1,
                0.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.NONE,
                rightMarginInsets,
                0, 0
            )
        );
        add(
            ulDirField,
            new GridBagConstraints(
                0, 4, 2, 1,
                1.0, 0.0,
                GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL,
                rightMarginInsets,
                0, 0
            )
        );

    }

} // SetupWizardDBPage
