// Stand-in for the JBuilder IDE: the IDE's icons.
package com.borland.primetime.ide;

import javax.swing.Icon;
import javax.swing.UIManager;

public class BrowserIcons
{
    public static final Icon ICON_OBJECTS = UIManager.getIcon("FileView.fileIcon");
}
