package biz.i20.campuzcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.databinding.AttrRes;
import app.databinding.PluralsRes;

/**
 * The app's values under Robolectric: format strings as the code formats them, the themes, the
 * menus and the pinned arrays. No activity of the app compiles yet, so the theme is checked on a
 * plain AppCompatActivity, which gets the manifest's application theme.
 */
@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stringsFormatTheArgumentsTheCodePasses() {
        // EventTimeText: getString(event_time_format, start, end)
        assertEquals("10:00 – 11:30", context.getString(R.string.event_time_format, "10:00", "11:30"));
        // AuthPhoneBinding2: getString(..._status_code_sent_to, currentPhone, timeRemaining)
        assertEquals("The code was sent to +1 555 0100. A new code can be requested in 00:42",
                context.getString(R.string.component_auth_ng_gazprom_status_code_sent_to, "+1 555 0100", "00:42"));
        // ViewUtilsKt.bindCommentsWith: getQuantityString(comments, count, count)
        assertEquals("3 comments", context.getResources().getQuantityString(PluralsRes.comments, 3, 3));
    }

    @Test
    public void appThemeGivesActivitiesAnActionBarAndTheAppColours() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        assertNotNull(activity.getSupportActionBar());
        TypedValue primary = new TypedValue();
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, primary, true);
        assertEquals(ContextCompat.getColor(context, R.color.colorPrimary), primary.data);
    }

    @Test
    public void noActionBarThemeLeavesTheBarToTheScreensToolbar() {
        // as an activity that sets its screen's toolbar as the action bar (ActScreenVm) is themed
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme_NoActionBar);
        AppCompatActivity activity = controller.setup().get();

        assertNull(activity.getSupportActionBar());
    }

    @Test
    public void menusHoldTheItemsTheCodeLooksUp() {
        // ChannelComponent: popup.inflate(R.menu.channel_action_menu), then findItem
        PopupMenu popup = new PopupMenu(context, new View(context));
        popup.inflate(R.menu.channel_action_menu);
        Menu menu = popup.getMenu();

        assertNotNull(menu.findItem(R.id.copy));
        assertNotNull(menu.findItem(R.id.edit));
        assertNotNull(menu.findItem(R.id.delete));
    }

    @Test
    public void pinnedStateArraysListOneStateSetPerDrawable() {
        Resources resources = context.getResources();
        TypedArray rows = resources.obtainTypedArray(AttrRes.state_checked_with_selector);
        TypedArray checked = resources.obtainTypedArray(rows.getResourceId(0, -1));

        assertEquals(3, rows.length());
        assertEquals("?" + android.R.attr.state_checked, checked.getString(0));
        checked.recycle();
        rows.recycle();
    }
}
