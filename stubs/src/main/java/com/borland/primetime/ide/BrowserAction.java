// Stand-in for the JBuilder IDE: a menu action run on the browser.
package com.borland.primetime.ide;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public abstract class BrowserAction extends AbstractAction
{
    public BrowserAction(String name, char mnemonic, String description)
    {
        super(name);
        putValue(SHORT_DESCRIPTION, description);
    }

    public abstract void actionPerformed(Browser browser);

    /** Called before the action's menu shows. */
    public void update(Object browser)
    {
    }

    public void actionPerformed(ActionEvent event)
    {
        actionPerformed(Browser.findBrowser(event.getSource()));
    }
}
