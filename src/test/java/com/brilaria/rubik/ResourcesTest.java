/*
 * Robolectric tests of the linked resource table: three resource ids must keep fixed values, the
 * app and common module must resolve app_name to one id, and a layout must inflate with a view its
 * code looks up.
 */
package com.brilaria.rubik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource table the build links: committed ids keep their values, and layouts inflate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void committedIdsKeepTheirValues() {
        // These compare exact numbers, so they fail if the linker renumbers these entries.
        assertEquals(0x7f010025, R.anim.loading_anim);
        assertEquals(0x7f12000a, R.style.AppTheme);
        assertEquals(0x7f14000f, R.xml.file_paths);
        // Equal ids mean both R classes point at one linked string entry.
        assertEquals(R.string.app_name, com.brilaria.common.R.string.app_name);
    }

    @Test
    public void plainLayoutInflatesWithTheViewsItsCodeLooksUp() {
        Application app = RuntimeEnvironment.getApplication();
        // With a null parent the layout's root layout params are not applied; only the view tree
        // matters here.
        View root = LayoutInflater.from(app).inflate(R.layout.adapter_faq_type_item_view, null);
        assertNotNull(root.findViewById(R.id.tv_question));
    }
}
