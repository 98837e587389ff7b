// Stand-in for the JBuilder IDE: a wizard made of a list of pages.
package com.borland.primetime.wizard;

import com.borland.primetime.util.VetoException;

import java.util.ArrayList;
import java.util.List;

public class BasicWizard implements Wizard
{
    final List<WizardPage> pages = new ArrayList<>();
    private String wizardTitle = "";

    public String getWizardTitle()
    {
        return wizardTitle;
    }

    public void setWizardTitle(String wizardTitle)
    {
        this.wizardTitle = wizardTitle;
    }

    public void addWizardPage(WizardPage page)
    {
        pages.add(page);
    }

    public WizardPage invokeWizard(WizardHost host)
    {
        for (WizardPage page : pages)
        {
            if (page instanceof BasicWizardPage)
            {
                ((BasicWizardPage)page).wizardHost = host;
            }
        }
        return pages.get(0);
    }

    /** Called by Finish once the page is checked. */
    protected void finish() throws VetoException
    {
    }

    public void wizardCompleted()
    {
    }
}
