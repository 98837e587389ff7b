// Stand-in for the JBuilder IDE: the wizards shown in the Wizards menu.
package com.borland.primetime.wizard;

import java.util.ArrayList;
import java.util.List;

public class WizardManager
{
    private static final List<WizardAction> actions = new ArrayList<>();

    public static void registerWizardAction(WizardAction action)
    {
        actions.add(action);
    }

    public static List<WizardAction> getWizardActions()
    {
        return actions;
    }
}
