// Stand-in for the JBuilder IDE: a page of a wizard.
package com.borland.primetime.wizard;

import com.borland.primetime.util.VetoException;

public interface WizardPage
{
    String getPageTitle();

    String getInstructions();

    /** Throws a VetoException to keep the wizard on this page. */
    void checkPage() throws VetoException;
}
