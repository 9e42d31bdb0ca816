package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import biz.i20.campuzcore.R;

/** The packed resources, R and public.xml under Robolectric: pinned numbers find their views. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void inflatedViewIsFoundByItsPinnedId() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.build_probe, null);

        TextView title = root.findViewById(ViewIds.title);

        assertNotNull(title);
        assertEquals("Campuz", title.getText().toString());
    }

    @Test
    public void everyRHoldsThePinnedNumbers() {
        assertEquals(ViewIds.title, R.id.title);
        assertEquals(ViewIds.title, app.R.id.title);
        assertEquals(LayoutRes.main_screen, biz.i20.ellero.R.menu.main_screen);
        assertEquals(StringRes.a_new_lang_template, app.shared.core.R.string.a_new_lang_template);
        assertEquals(PluralsRes.catalogs, R.plurals.catalogs);
        assertEquals(DimenRes.my_profile_fio_max_lines, R.integer.my_profile_fio_max_lines);
    }

    @Test
    public void pinnedResourcesResolve() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals("main_screen", context.getResources().getResourceEntryName(LayoutRes.main_screen));
        assertEquals(220, context.getResources().getInteger(DimenRes.abc_config_activityDefaultDur));
    }
}
