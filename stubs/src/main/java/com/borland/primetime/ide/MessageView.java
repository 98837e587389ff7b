// Stand-in for the JBuilder IDE: the message pane.
package com.borland.primetime.ide;

import javax.swing.JTextArea;

public class MessageView extends JTextArea
{
    public static final String CATEGORY_ERROR = "Error";

    public MessageView()
    {
        super(6, 60);
        setEditable(false);
    }

    public void addMessage(String category, String message)
    {
        append(category + ": " + message + "\n");
    }
}
