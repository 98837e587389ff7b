// Stand-in for the JBuilder IDE: the modal wizard dialog, which is the wizard's host. Its
// components are built at once, the dialog window only when shown.
package com.borland.primetime.wizard;

import com.borland.primetime.ide.Browser;
import com.borland.primetime.util.VetoException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class WizardDialog implements WizardHost
{
    private final Browser browser;
    private final BasicWizard wizard;
    private final JLabel title = new JLabel();
    private final JTextArea instructions = new JTextArea(3, 40);
    private final JPanel pagePanel = new JPanel(new BorderLayout());
    private final JButton back = new JButton("< Back");
    private final JButton next = new JButton("Next >");
    private final JButton finish = new JButton("Finish");
    private final JButton cancel = new JButton("Cancel");
    private JDialog dialog;
    private int index;

    public WizardDialog(Browser browser, Wizard wizard)
    {
        this.browser = browser;
        this.wizard = (BasicWizard)wizard;
        title.setFont(title.getFont().deriveFont(Font.BOLD));
        instructions.setLineWrap(true);
        instructions.setWrapStyleWord(true);
        instructions.setEditable(false);
        instructions.setOpaque(false);
        instructions.setFocusable(false);
        back.addActionListener(e -> showPage(index - 1));
        next.addActionListener(e -> next());
        finish.addActionListener(e -> finish());
        cancel.addActionListener(e -> dialog.dispose());
    }

    public Browser getBrowser()
    {
        return browser;
    }

    public Component getDialogParent()
    {
        return dialog;
    }

    /** Starts the wizard on its first page. */
    public WizardPage start()
    {
        showPage(wizard.pages.indexOf(wizard.invokeWizard(this)));
        return getPage();
    }

    public WizardPage getPage()
    {
        return wizard.pages.get(index);
    }

    private void showPage(int index)
    {
        this.index = index;
        title.setText(getPage().getPageTitle());
        instructions.setText(getPage().getInstructions());
        pagePanel.removeAll();
        pagePanel.add((Component)getPage());
        pagePanel.revalidate();
        pagePanel.repaint();
        boolean last = index == wizard.pages.size() - 1;
        back.setEnabled(index > 0);
        next.setEnabled(!last);
        finish.setEnabled(last);
    }

    /** Goes to the next page unless the page vetoes. */
    public boolean next()
    {
        try
        {
            getPage().checkPage();
        }
        catch (VetoException e)
        {
            return false;
        }
        showPage(index + 1);
        return true;
    }

    /** Checks the page, then finishes and completes the wizard, unless either vetoes. */
    public boolean finish()
    {
        try
        {
            getPage().checkPage();
            wizard.finish();
        }
        catch (VetoException e)
        {
            return false;
        }
        wizard.wizardCompleted();
        if (dialog != null)
        {
            dialog.dispose();
        }
        return true;
    }

    public void show()
    {
        start();
        dialog = new JDialog(browser.getFrame(), wizard.getWizardTitle(), true);
        JPanel top = new JPanel(new BorderLayout(0, 6));
        top.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        top.add(title, BorderLayout.NORTH);
        top.add(instructions);
        JPanel buttons = new JPanel();
        buttons.add(back);
        buttons.add(next);
        buttons.add(finish);
        buttons.add(cancel);
        pagePanel.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
        dialog.add(top, BorderLayout.NORTH);
        dialog.add(pagePanel);
        dialog.add(buttons, BorderLayout.SOUTH);
        dialog.pack();
        dialog.setLocationRelativeTo(browser.getFrame());
        dialog.setVisible(true);
    }
}
