/*
 * Seeds three programs, a video for each and a user with access to two of them. It then opens the
 * settings as that user and reads the accesses block's pager page by page. openAccesses and
 * openVideoTab poll and settle until the wanted page shows, because the settings may open in a new
 * activity or in place and the block can be rebuilt while the user's data loads. A second user
 * without access then checks the empty pages.
 */
package biz.welvavan.app.ng.engine.component.accessescomponent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.AppRun;
import backend.BackendStandIn;
import backend.BackendStore;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The accesses block of the settings screen (opened from the menu) lists on its Course tab the
 * programs the signed-in user has access to and on its Video tab the videos of those programs, not
 * those of a program the user has no access to; a user without accesses sees the empty pages' messages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccessesComponentTest {

    /**
     * Parses the JSON and adds it to the store under the type. It returns the stored object, whose
     * id the test reads.
     */
    private static JsonObject add(String type, String json) {
        return BackendStandIn.store().add(type, JsonParser.parseString(json).getAsJsonObject());
    }

    /** Opens the settings from the menu as the user, on the accesses block's Course tab. */
    private static ScreenActivity openAccesses(int userId) {
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.signIn(userId);
        AppRun.openFromMenu(home, "Settings");
        // Settings either starts a new activity or changes the home screen in place. When no
        // intent was started, the home activity is used.
        android.content.Intent next = Shadows.shadowOf(AppRun.app()).getNextStartedActivity();
        ScreenActivity settings = next == null ? home : AppRun.open(next);
        AppRun.waitUntil("the Course tab", () -> {
            AppRun.settle(settings);
            return AppRun.shows(settings.getWindow().getDecorView(), "Course");
        });
        return settings;
    }

    /** Taps the Video tab and waits for the pager to rest on its page (tapping again if the block was rebuilt meanwhile, as the user's info arrived). */
    private static ViewPager openVideoTab(ScreenActivity settings) {
        ViewPager[] pager = new ViewPager[1];
        AppRun.waitUntil("the Video page", () -> {
            pager[0] = AppRun.find(settings.getWindow().getDecorView(), ViewPager.class);
            // Taps again only while the pager is off the Video page, so a rebuilt block is tapped
            // anew and a settled one is left alone.
            if (pager[0].getCurrentItem() != 1) {
                // a tab handles its tap in performClick, with no click listener
                AppRun.tap(AppRun.find(settings.getWindow().getDecorView(), com.google.android.material.tabs.TabLayout.class).getTabAt(1).view);
            }
            AppRun.settle(settings);
            // The scroll must have ended as well: page 1 rests at one pager width, for example
            // scrollX 1233 for a 1233 px wide pager.
            return pager[0].getCurrentItem() == 1 && pager[0].getScrollX() == pager[0].getWidth();
        });
        return pager[0];
    }

    @Test
    public void listsTheCoursesAndVideosTheUserHasAccessTo() {
        AppRun.pointAtBackend();
        // Art and Law get start and end offsets around now. The closed program gets neither.
        int art = add("program", "{\"name\": \"Art course\", \"info\": \"\", \"dateStart\": \"@now-1d\", \"dateEnd\": \"@now+9d\"}").get("id").getAsInt();
        int law = add("program", "{\"name\": \"Law course\", \"info\": \"\", \"dateStart\": \"@now-1d\", \"dateEnd\": \"@now+9d\"}").get("id").getAsInt();
        int closed = add("program", "{\"name\": \"Closed course\", \"info\": \"\"}").get("id").getAsInt();
        add("video", "{\"name\": \"Art lecture\", \"programId\": " + art + ", \"videoUrl\": \"{{root}}/media/keynote.mp4\", \"image\": \"{{root}}/media/photo.png\"}");
        add("video", "{\"name\": \"Law lecture\", \"programId\": " + law + ", \"videoUrl\": \"{{root}}/media/keynote.mp4\", \"image\": \"{{root}}/media/photo.png\"}");
        add("video", "{\"name\": \"Closed lecture\", \"programId\": " + closed + ", \"videoUrl\": \"{{root}}/media/keynote.mp4\", \"image\": \"{{root}}/media/photo.png\"}");
        BackendStore store = BackendStandIn.store();
        // programAccess holds only the ids of Art and Law, so the closed program and its video
        // must stay hidden on both tabs.
        JsonObject gil = store.addUser(JsonParser.parseString("{\"username\": \"gil\", \"email\": \"gil@demo.local\", \"name\": \"Gil\","
                + " \"surName\": \"Learner\", \"imageUrl\": \"\", \"roles\": [2], \"groups\": [], \"points\": [], \"_password\": \"demo\","
                + " \"programAccess\": [" + art + ", " + law + "]}").getAsJsonObject());

        ScreenActivity settings = openAccesses(gil.get("id").getAsInt());
        View root = settings.getWindow().getDecorView();
        ViewPager pager = AppRun.find(root, ViewPager.class);
        AppRun.waitUntil("the courses", () -> AppRun.shows(pager, "Art course") && AppRun.shows(pager, "Law course"));
        // Checked only after the two courses appeared, so the list has loaded and is not simply
        // empty.
        assertFalse(AppRun.shows(pager, "Closed course"));

        ViewPager videos = openVideoTab(settings);
        assertTrue(AppRun.shows(videos, "Art lecture") && AppRun.shows(videos, "Law lecture"));
        assertFalse(AppRun.shows(videos, "Closed lecture"));

        // Hal has no programAccess field at all, which must lead to the empty pages.
        JsonObject hal = store.addUser(JsonParser.parseString("{\"username\": \"hal\", \"email\": \"hal@demo.local\", \"name\": \"Hal\","
                + " \"surName\": \"Newcomer\", \"imageUrl\": \"\", \"roles\": [2], \"groups\": [], \"points\": [], \"_password\": \"demo\"}").getAsJsonObject());
        ScreenActivity empty = openAccesses(hal.get("id").getAsInt());
        // A fresh launch signs in as Hal, whose Course page must show the empty message.
        AppRun.waitUntil("the empty course page", () -> AppRun.shows(empty.getWindow().getDecorView(), "No courses open to you yet"));
        openVideoTab(empty);
        assertTrue(AppRun.shows(empty.getWindow().getDecorView(), "No videos open to you yet"));
    }
}
