/*
 * Checks that both OpenTools register nothing when given major version 3. It then checks that
 * PrimeTime.loadOpenTools, which calls initOpenTool(4, 0), adds the help and painter actions, the
 * setup wizard and three templates. A second load must leave the template list unchanged.
 */
package welredex.native_ultralite.jbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.borland.jbuilder.JBuilderMenu;
import com.borland.primetime.PrimeTime;
import com.borland.primetime.insight.template.CodeTemplate;
import com.borland.primetime.insight.template.TemplateManager;
import com.borland.primetime.insight.template.TemplateSet;
import com.borland.primetime.wizard.WizardManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OpenToolTest
{
    /**
     * Collects template names in set order, so the assertions also check the order.
     */
    private static List<String> names(TemplateSet set)
    {
        List<String> names = new ArrayList<>();
        for (CodeTemplate template : set.getTemplates())
        {
            names.add(template.getTemplateName());
        }
        return names;
    }

    @Test
    public void loadsOnlyForVersion4AndAddsEachTemplateOnce() throws Exception
    {
        // Major version 3 must leave every menu group and the wizard list empty.
        Menu.initOpenTool((byte)3, (byte)0);
        SetupWizard.initOpenTool((byte)3, (byte)0);
        assertTrue(JBuilderMenu.GROUP_Help3.isEmpty());
        assertTrue(JBuilderMenu.GROUP_ToolsStandard.isEmpty());
        assertTrue(WizardManager.getWizardActions().isEmpty());

        TemplateSet java = new TemplateSet("Java");
        TemplateManager.registerTemplateSet(java);
        // A template already named "juldb" is added first and must stay the only "juldb", ahead of
        // the three added ones.
        java.addTemplate(new CodeTemplate("juldb", "kept", "kept"));
        PrimeTime.loadOpenTools();
        assertEquals("Native UltraLite Reference", JBuilderMenu.GROUP_Help3.get(0).getValue("Name"));
        assertEquals("UltraLite Schema Painter", JBuilderMenu.GROUP_ToolsStandard.get(0).getValue("Name"));
        assertEquals(List.of(SetupWizard.WIZARD_Setup), WizardManager.getWizardActions());
        assertEquals(List.of("juldb", "julconn", "julimp", "julskel"), names(java));

        // Loading again must add no templates. Only the template set is checked for duplicates
        // here.
        PrimeTime.loadOpenTools();
        assertEquals(List.of("juldb", "julconn", "julimp", "julskel"), names(java));
    }
}
