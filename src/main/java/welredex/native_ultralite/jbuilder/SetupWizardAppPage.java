/*
 * Second wizard page, which collects the shortcut name, the application JAR name and the main
 * class; a button fills the class from a class browser. Each getter trims its field and writes the
 * normalized text back. The shortcut and JAR getters return the name with a ".lnk" or ".jar"
 * extension but leave the field without it. checkPage runs these getters together with the
 * SetupWizard validators, and SetupWizard.finish calls the same getters to build the run
 * configuration and the shortcut.
 */
package welredex.native_ultralite.jbuilder;

import com.borland.jbuilder.ide.PackageBrowserTree;
import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.util.VetoException;
import com.borland.primetime.wizard.BasicWizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class SetupWizardAppPage extends BasicWizardPage
        implements ActionListener
{
    private GridBagLayout gridBagLayout1 = new GridBagLayout();
    private JLabel shortcutLabel = new JLabel();
    private JTextField shortcutField = new JTextField();
    private JLabel appMainLabel = new JLabel();
    private JButton appMainBtn = new JButton();
    private JTextField appMainField = new JTextField();
    private JLabel jarLabel = new JLabel();
    private JTextField jarField = new JTextField();
    private JBProject jbProject;

    /**
     * Exceptions from building the controls are printed and not rethrown, so the page is still
     * created.
     */
    public SetupWizardAppPage(JBProject jbProj, String prjDefName ) {
        try  {
            jbProject = jbProj;
            jbInit( prjDefName );
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call may rewrite the field. "  demo " leaves "demo" in the field and returns
     * "demo.lnk", and "demo.lnk" also leaves "demo" and returns "demo.lnk".
     */
    public String getShortcutName()
    {
        String def = shortcutField.getText();
        String text = def.trim();

        if (!text.endsWith(".lnk") )
        {
            if (def.compareTo(text)!=0)
            {
                shortcutField.setText(text);
            }
            text = text + ".lnk";
        }
        else
        {
            shortcutField.setText(text.substring(0,text.length()-4));
        }

        return text;
    }

    /**
     * Writes the trimmed name back only when trimming changed it; no extension is added.
     */
    public String getAppMainClass()
    {
        String def = appMainField.getText();
        String text = def.trim();
        if (def.compareTo(text)!=0)
        {
            appMainField.setText(text);
        }
        return text;
    }

    /**
     * Works like getShortcutName with ".jar": "app" returns "app.jar", and "app.jar" leaves "app"
     * in the field.
     */
    public String getJAR()
    {
        String def = jarField.getText();
        String text = def.trim();

        if ( !text.endsWith(".jar") )
        {
            if (def.compareTo(text)!=0)
            {
                jarField.setText(text);
            }
            text = text + ".jar";
        }
        else
        {
            jarField.setText(text.substring(0,text.length()-4));
        }

        return text;
    }

    /**
     * The checks run in the order shortcut, main class, JAR, and the first failure shows a dialog
     * and throws VetoException. Since the getters always add a four-character extension, the
     * minimum length of five requires at least one more character: an empty field yields ".lnk"
     * and fails, while "a.lnk" passes.
     */
    public void checkPage()
        throws VetoException
    {
        String temp = getShortcutName();
        if (temp.length() < 5 || !SetupWizard.isValidName( temp, 0, temp.length()))
        {
            JOptionPane.showMessageDialog(
                        wizardHost.getDialogParent(),
                        Menu._i10n.getString("Shortcut name is not valid."),
                        Menu._i10n.getString("Error"),
                        JOptionPane.ERROR_MESSAGE,
                        null );
            throw new VetoException();
        }
        if (!SetupWizard.isValidClass( getAppMainClass() ) )
        {
            JOptionPane.showMessageDialog(
                        wizardHost.getDialogParent(),
                        Menu._i10n.getString("Application main class is not valid."),
                        Menu._i10n.getString("Error"),
                        JOptionPane.ERROR_MESSAGE,
                        null );
            throw new VetoException();
        }
        temp = getJAR();
        if (temp.length()<5 || !SetupWizard.isValidName(temp,0,temp.length()))
        {
            JOptionPane.showMessageDialog(
                        wizardHost.getDialogParent(),
                        Menu._i10n.getString("Application JAR file is not valid."),
                        Menu._i10n.getString("Error"),
                        JOptionPane.ERROR_MESSAGE,
                        null );
            throw new VetoException();
        }
    }

    protected void jbInit(String prjDefName ) throws Exception {

        // set up page
        setPageTitle(Menu._i10n.getString("Specify application deployment information."));
        setInstructions(Menu._i10n.getString("Choose the name of the CE shortcut and JAR file (both without prefixes), then specify the application's main class."));

         // add shortcut name
        shortcutLabel.setText(Menu._i10n.getString("Shortcut name: "));
        // The shortcut and JAR fields both start with the project's default name from the
        // settings.
        shortcutField.setText(prjDefName);

        // add application jar
        jarLabel.setText(Menu._i10n.getString("JAR name: "));
        jarField.setText(prjDefName);

        // add app main class
        appMainLabel.setText(Menu._i10n.getString("Main class: "));
        appMainBtn.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
        appMainBtn.setBorder(BorderFactory.createRaisedBevelBorder());
        appMainBtn.setText(" ... ");
        appMainBtn.addActionListener(this);

        // set up page layout
        this.setLayout(gridBagLayout1);
        Insets insets = new Insets(2,0,2,0);
        this.add(shortcutLabel, new GridBagConstraints(
                0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, insets, 0, 0));
        this.add(shortcutField, new GridBagConstraints(
                1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, insets, 0, 0));
        this.add(jarLabel, new GridBagConstraints(
                0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, insets, 0, 0));
        this.add(jarField, new GridBagConstraints(
                1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, insets, 0, 0));
        this.add(appMainLabel, new GridBagConstraints(
                0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, insets, 0, 0));
        this.add(appMainField, new GridBagConstraints(
                1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, insets, 0, 0));
        this.add(appMainBtn, new GridBagConstraints(
                2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, insets, 0, 0));
    }

    /**
     * The text the browser returns replaces the main class field, and checkPage validates it
     * later.
     */
    public void actionPerformed(ActionEvent ev) {
        appMainField.setText(
        PackageBrowserTree.browseClass(
                        jbProject,
                        this,
                        Menu._i10n.getString("Select application main class"),
                        ""));
    }
}
