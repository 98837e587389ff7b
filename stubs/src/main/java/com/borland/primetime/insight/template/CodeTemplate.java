// Stand-in for the JBuilder IDE: a code template. '|' in the expansion marks the caret.
package com.borland.primetime.insight.template;

public class CodeTemplate
{
    private final String name;
    private final String description;
    private String expanded;

    public CodeTemplate(String name, String description, String expanded)
    {
        this.name = name;
        this.description = description;
        this.expanded = expanded;
    }

    public String getTemplateName()
    {
        return name;
    }

    public String getDescription()
    {
        return description;
    }

    public String getExpandedString()
    {
        return expanded;
    }

    public void setExpandedString(String expanded)
    {
        this.expanded = expanded;
    }
}
