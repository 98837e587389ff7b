package welredex.native_ultralite.jbuilder;

import com.borland.primetime.insight.template.CodeTemplate;

/**
 * 'julconn' : opens a Connection to the database with a DatabaseManager.
 */
public class ConnCodeTemplate extends CodeTemplate {

    /**
     * indent[i] holds i levels of indentation.
     */
    protected String[] indent;

    /**
     * Constructor.  Expands to the connection code with placeholder names.
     */
    public ConnCodeTemplate() {
        this(
            "julconn",
            Menu._i10n.getString( "Open UL Connection" )
        );
        expandPlaceholders( 1 );

    } // ConnCodeTemplate()

    /**
     * Constructor for subclasses, which generate their own code.
     */
    public ConnCodeTemplate( String name, String description ) {
        super( name, description, "" );
    }

    /**
     * Sets the expansion to this template's code for the placeholder names, at indent level 0
     * with style 0 (inline braces).
     * @param levels how many indent levels generateCode uses.
     */
    protected void expandPlaceholders( int levels ) {
        StringBuffer sb = new StringBuffer();

        prepIndent( levels );
        generateCode( 
            sb, 
            Menu._i10n.getString( "<database name>" ), 
            Menu._i10n.getString( "<CE application directory>" ), 
            0, 
            0 
        );
        setExpandedString( sb.toString() );
    }

    /**
     * Fills indent[0 .. levels-1], four spaces a level.
     */
    protected void prepIndent( int levels ) {
        indent = new String[ levels ];
        String spaces = "";
        for( int i = 0; i < levels; i++ ) {
            indent[ i ] = spaces;
            spaces += "    ";
        }
    }

    /**
     * Assigns conn, opened by dbMgr on the database appDir\dbName.udb with the schema
     * appDir\dbName.usm. Each line starts with indent[level]; the last has no newline.
     * @param sb where to put generated code.
     * @param dbName name of database to deploy.
     * @param appDir dir on CE where app's data files go.
     * @param expStyle brace style; this code has no braces.
     * @param level indent level.
     */
    protected void generateCode(
        StringBuffer sb, 
        String dbName,
        String appDir,
        int expStyle,
        int level
    ) {
        String file = appDir + "\\\\" + dbName;

        sb.append( indent[ level ] );
        sb.append( "ConnectionParms parms = dbMgr.createConnectionParms();\n" );
        sb.append( indent[ level ] );
        sb.append( "parms.setDatabaseOnCE( \"" + file + ".udb\" );\n" );
        sb.append( indent[ level ] );
        sb.append( "parms.setSchemaOnCE( \"" + file + ".usm\" );\n" );
        sb.append( indent[ level ] );
        sb.append( "conn = dbMgr.openConnection( parms );" );

    } // generateCode()

} // ConnCodeTemplate
