// Stand-in for the JBuilder IDE: the action groups of its Tools and Help menus.
package com.borland.jbuilder;

import com.borland.primetime.ide.BrowserAction;

import java.util.ArrayList;
import java.util.List;

public class JBuilderMenu
{
    public static final List<BrowserAction> GROUP_ToolsStandard = new ArrayList<>();
    public static final List<BrowserAction> GROUP_Help3 = new ArrayList<>();
}
