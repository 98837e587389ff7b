// Stand-in for the JBuilder IDE: the registered template sets.
package com.borland.primetime.insight.template;

import java.util.ArrayList;
import java.util.List;

public class TemplateManager
{
    private static final List<TemplateSet> sets = new ArrayList<>();

    public static void registerTemplateSet(TemplateSet set)
    {
        sets.add(set);
    }

    public static TemplateSet[] getRegisteredTemplateSets()
    {
        return sets.toArray(new TemplateSet[0]);
    }
}
