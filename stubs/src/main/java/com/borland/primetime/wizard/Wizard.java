// Stand-in for the JBuilder IDE: a wizard, run by a WizardHost.
package com.borland.primetime.wizard;

public interface Wizard
{
    /** Returns the first page. */
    WizardPage invokeWizard(WizardHost host);

    void wizardCompleted();
}
