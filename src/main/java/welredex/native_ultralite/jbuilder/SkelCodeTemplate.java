package welredex.native_ultralite.jbuilder;

/**
 * System generated code skeleton.
 * Provides framework for connecting to database.
 */

public class SkelCodeTemplate extends ConnCodeTemplate {

    /**
     * Constructor.  Set default prefix & string to be expanded.
     */
    public SkelCodeTemplate() {
        super( 
            "julskel",
            Menu._i10n.getString( "UltraLite main skeleton" )
        );
        // indent[1] is used by generateCode, so the indent levels must exist before it runs.
        // Placeholders stand in for the real names, and style 0 gives inline braces.
        expandPlaceholders( 2 );

    } // SkelCodeTemplate()

    /**
     * Used to generate skeleton code.
     * @param sb where to put generated code.
     * @param dbName name of database to deploy.
     * @param appDir dir on CE where app's data files go.
     * @param expStyle 0 puts opening braces inline, otherwise on their own line.
     * @param level indent level; the skeleton always starts at the margin.
     */
    protected void generateCode(
        StringBuffer sb, 
        String dbName,
        String appDir,
        int expStyle,
        int level
    ) {
        String openBrace;
        String closeBrace;

        // With style 0 the output reads "try {" ... "} catch( SQLException e ) {". Any other value
        // puts each brace on its own line.
        if( expStyle == 0 ) {
            openBrace = " {\n";
            closeBrace = "} ";
        }
        else {
            openBrace = "\n{\n";
            closeBrace = "}\n";
        }

        sb.append( "Connection conn;\n" );

        sb.append( "try" );
        sb.append( openBrace );
        sb.append( indent[ 1 ] );
        sb.append( "DatabaseManager dbMgr = new DatabaseManager();\n" );

        // The parent's code goes inside the try body, after the dbMgr declaration.
        super.generateCode( sb, dbName, appDir, expStyle, 1 );
        
        sb.append( "\n" );
        sb.append( closeBrace );

        sb.append( "catch( SQLException e )" );
        sb.append( openBrace );
        sb.append( indent[ 1 ] );
        sb.append( "System.out.println( e.getMessage() );\n" );
        // The final brace has no trailing newline.
        sb.append( "}" );

    } // generateCode()

} // SkelCodeTemplate
