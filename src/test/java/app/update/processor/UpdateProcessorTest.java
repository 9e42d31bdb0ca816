/*
 * Drives one app session through three returns to the foreground against the store from
 * BackendStandIn.store(). After news items are edited and added, the open News list changes in
 * place and no activity is started. When nothing has changed, none is started either. After a menu
 * row is added and menuType changes, the next started activity is LaunchScreenActivity. It leads
 * to a screen with a full-width bottom navigation. The steps must run in this order, since each
 * builds on the state the previous one leaves, and the fixed qualifier gives a known screen size.
 */
package app.update.processor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

import java.util.ArrayList;

import app.AppRun;
import backend.BackendStandIn;
import backend.BackendStore;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;

/**
 * Returning to the app brings the server's changes: renamed news shows its new name on the open
 * screen in place; with nothing new nothing restarts; changed settings (bottom tabs instead of the
 * drawer) restart the app through the launch screen to a screen with the new menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class UpdateProcessorTest {

    /**
     * Finds views whose content description matches "Menu" and taps the first; if none is found,
     * found.get(0) throws. The screen is then settled before the next tap.
     */
    private static void tapMenuButton(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, "Menu", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppRun.tap(found.get(0));
        AppRun.settle(screen);
    }

    @Test
    public void returnUpdatesSoftlyOrRestarts() {
        AppRun.pointAtBackend();
        BackendStore store = BackendStandIn.store();
        JsonObject changing = null;
        // When the loop ends, changing refers to the last item added, "Canteen menu", which is
        // renamed later.
        for (String title : new String[]{"Library hours", "Canteen menu"}) {
            changing = new JsonObject();
            changing.addProperty("name", title);
            changing.addProperty("publicationStatus", "published");
            store.add("news", changing);
        }
        Activity home = AppRun.launch();
        View root = home.getWindow().getDecorView();
        tapMenuButton(home);
        AppRun.tap(root, "News");
        AppRun.waitUntil("the news list", () -> AppRun.shows(root, "Canteen menu"));

        // Renames the kept item, calls changed on the news list and adds one more item before the
        // app is left and resumed.
        changing.addProperty("name", "Canteen menu for the week");
        store.changed("news");
        JsonObject added = new JsonObject();
        added.addProperty("name", "Lecture hall moved");
        added.addProperty("publicationStatus", "published");
        store.add("news", added);
        AppRun.leaveAndReturn();
        AppRun.waitUntil("the renamed news", () -> AppRun.shows(root, "Canteen menu for the week"));
        AppRun.waitUntil("the added news", () -> AppRun.shows(root, "Lecture hall moved"));
        assertTrue(AppRun.shows(root, "Library hours"));
        // No next started activity means the new content reached the open screen without a
        // restart.
        assertNull("updated in place", Shadows.shadowOf(AppRun.app()).getNextStartedActivity());
        AppRun.settle(home);

        AppRun.leaveAndReturn(); // nothing new on the server
        // Nothing new is expected, so the test waits a fixed second of wall time before checking
        // that no activity was started.
        long asked = System.currentTimeMillis() + 1000;
        AppRun.waitUntil("the server's answer", () -> System.currentTimeMillis() > asked);
        assertNull(Shadows.shadowOf(AppRun.app()).getNextStartedActivity());

        JsonObject infoDesk = new JsonObject(); // a menu row with no action
        infoDesk.addProperty("id", 299);
        infoDesk.addProperty("name", "Info desk");
        infoDesk.addProperty("weight", 0);
        // The row has an id, a name and a weight but no action; it is appended straight to the
        // list that store.list("menu") returns.
        store.list("menu").add(infoDesk);
        store.settings().addProperty("menuType", "tab_bar");
        store.touch();
        AppRun.leaveAndReturn();
        Intent restart = AppRun.nextStarted();
        assertEquals(LaunchScreenActivity.class.getName(), restart.getComponent().getClassName());
        // Opening the launch screen starts the next screen, which is opened in turn.
        AppRun.open(restart);
        Activity again = AppRun.open(AppRun.nextStarted());
        View tabs = AppRun.find(again.getWindow().getDecorView(), BottomNavigationView.class);
        // The width is compared with the first screen's root, which was measured under the same
        // qualifier.
        assertTrue("the tab bar spans the screen", tabs.isShown() && tabs.getWidth() == root.getWidth() && tabs.getHeight() > 0);
        assertTrue("a row with no action is a tab too", AppRun.shows(tabs, "Info desk"));
        AppRun.tap(tabs, "News");
        View againRoot = again.getWindow().getDecorView();
        // The rename made earlier in the session is still shown under the new tab.
        AppRun.waitUntil("the news tab", () -> AppRun.shows(againRoot, "Canteen menu for the week"));
    }
}
