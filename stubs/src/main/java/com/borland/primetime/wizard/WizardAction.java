// Stand-in for the JBuilder IDE: a Wizards menu action that runs its wizard in a dialog.
package com.borland.primetime.wizard;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.ide.BrowserAction;

import javax.swing.Icon;

public abstract class WizardAction extends BrowserAction
{
    public WizardAction(String name, char mnemonic, String description, Icon smallIcon, Icon largeIcon,
                        boolean enabled)
    {
        super(name, mnemonic, description);
        putValue(SMALL_ICON, smallIcon);
        setEnabled(enabled);
    }

    protected abstract Wizard createWizard();

    public void actionPerformed(Browser browser)
    {
        new WizardDialog(browser, createWizard()).show();
    }
}
