// Stand-in for the JBuilder IDE: what runs a wizard.
package com.borland.primetime.wizard;

import com.borland.primetime.ide.Browser;

import java.awt.Component;

public interface WizardHost
{
    Browser getBrowser();

    Component getDialogParent();
}
