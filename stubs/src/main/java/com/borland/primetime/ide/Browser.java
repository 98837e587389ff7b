// Stand-in for the JBuilder IDE: its main window, with the Edit, Tools, Wizards and Help menus, an
// editor pane and a message pane. The window itself is built only when shown.
package com.borland.primetime.ide;

import com.borland.jbuilder.JBuilderMenu;
import com.borland.primetime.insight.template.CodeTemplate;
import com.borland.primetime.insight.template.TemplateManager;
import com.borland.primetime.insight.template.TemplateSet;
import com.borland.primetime.node.FileNode;
import com.borland.primetime.node.Project;
import com.borland.primetime.wizard.WizardAction;
import com.borland.primetime.wizard.WizardManager;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class Browser
{
    private static Browser open;
    private final ProjectView projectView = new ProjectView();
    private final MessageView messageView = new MessageView();
    private final JTextArea editor = new JTextArea(24, 80);
    private JFrame frame;

    public Browser(Project project)
    {
        projectView.project = project;
        open = this;
    }

    public static Browser findBrowser(Object object)
    {
        // This stub ignores its argument and returns the Browser constructed most recently, or
        // null before any exists. JBuilder's version instead finds the browser that holds the
        // given object.
        return open;
    }

    public Project getActiveProject()
    {
        return projectView.getActiveProject();
    }

    public ProjectView getProjectView()
    {
        return projectView;
    }

    public MessageView getMessageView()
    {
        return messageView;
    }

    public JFrame getFrame()
    {
        return frame;
    }

    /** Shows the file in the editor. */
    public void setActiveNode(FileNode node, boolean requestFocus) throws IOException
    {
        editor.setText(new String(Files.readAllBytes(node.getFile().toPath())));
    }

    /** Inserts a template's expansion at the caret, leaving the caret where its first '|' was. */
    private void insert(String expansion)
    {
        int caret = editor.getCaretPosition();
        int bar = expansion.indexOf('|');
        String text = bar < 0 ? expansion : expansion.substring(0, bar) + expansion.substring(bar + 1);
        editor.insert(text, caret);
        editor.setCaretPosition(caret + (bar < 0 ? text.length() : bar));
        editor.requestFocusInWindow();
    }

    public void show()
    {
        JMenu templates = new JMenu("Code Templates");
        for (TemplateSet set : TemplateManager.getRegisteredTemplateSets())
        {
            for (CodeTemplate template : set.getTemplates())
            {
                templates.add(template.getTemplateName() + "  " + template.getDescription())
                         .addActionListener(e -> insert(template.getExpandedString()));
            }
        }
        JMenu edit = new JMenu("Edit");
        edit.add(templates);
        JMenu wizards = menu("Wizards", WizardManager.getWizardActions());
        wizards.addMenuListener(new MenuListener() {
            public void menuSelected(MenuEvent e)
            {
                for (WizardAction action : WizardManager.getWizardActions())
                {
                    action.update(Browser.this);
                }
            }

            public void menuDeselected(MenuEvent e)
            {
            }

            public void menuCanceled(MenuEvent e)
            {
            }
        });
        JMenuBar menuBar = new JMenuBar();
        menuBar.add(edit);
        menuBar.add(menu("Tools", JBuilderMenu.GROUP_ToolsStandard));
        menuBar.add(wizards);
        menuBar.add(menu("Help", JBuilderMenu.GROUP_Help3));
        Project project = getActiveProject();
        frame = new JFrame("JBuilder" + (project != null ? " - " + project.getDisplayName() : ""));
        frame.setJMenuBar(menuBar);
        frame.add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, new JScrollPane(editor), new JScrollPane(messageView)));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.pack();
        frame.setVisible(true);
    }

    private static JMenu menu(String name, List<? extends Action> actions)
    {
        JMenu menu = new JMenu(name);
        for (Action action : actions)
        {
            menu.add(action);
        }
        return menu;
    }

    public static class ProjectView
    {
        private Project project;

        public Project getActiveProject()
        {
            return project;
        }
    }
}
