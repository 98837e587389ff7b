// Stand-in for the JBuilder IDE: a page of code templates.
package com.borland.primetime.insight.template;

import java.util.ArrayList;
import java.util.List;

public class TemplateSet
{
    private final String pageName;
    private final List<CodeTemplate> templates = new ArrayList<>();

    public TemplateSet(String pageName)
    {
        this.pageName = pageName;
    }

    public String getPageName()
    {
        return pageName;
    }

    public CodeTemplate[] getTemplates()
    {
        return templates.toArray(new CodeTemplate[0]);
    }

    public void addTemplate(CodeTemplate template)
    {
        templates.add(template);
    }
}
