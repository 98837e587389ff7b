// Stand-in for the JBuilder IDE: a wizard page that is a panel.
package com.borland.primetime.wizard;

import com.borland.primetime.util.VetoException;

import javax.swing.JPanel;

public class BasicWizardPage extends JPanel implements WizardPage
{
    protected WizardHost wizardHost;
    private String pageTitle = "";
    private String instructions = "";

    public String getPageTitle()
    {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle)
    {
        this.pageTitle = pageTitle;
    }

    public String getInstructions()
    {
        return instructions;
    }

    public void setInstructions(String instructions)
    {
        this.instructions = instructions;
    }

    public void checkPage() throws VetoException
    {
    }
}
