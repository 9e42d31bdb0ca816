/*
 * Drives one guest session through the top bar and the drawer against the backend store. It checks
 * both what is on screen and how many screens ScreenStack and ScreenManager hold. News seeded
 * before launch fills the list, and the drawer's News row swaps the start screen in place. A row
 * starts the news page as a new activity, and a like there starts the login as a modal. Each back
 * finishes the top activity, and endFinished must run before the top screen is compared again.
 */
package biz.i20.campuzcore.ui.activity.screen.controller.hamburger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.AppRun;
import app.engine.manager.ScreenManager;
import app.screen.actions.ScreenStack;
import backend.BackendStandIn;

/**
 * A guest finds their way with the top bar's menu button and back button: the drawer's row
 * replaces the screen, a list row opens the next screen and back returns to the list; liking
 * news as a guest asks for a login in a modal screen, which back closes again; each back shows the
 * screen before as it was, and the drawer's Home row replaces the list with the start screen again. Reading news as a
 * guest keeps the screens (the server's bookmark check answers a guest without a 401).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class DrawerNavigationControllerTest {

    /**
     * Finds a view by its content description, since the menu and back buttons carry no text. It
     * returns the first match in view-tree order, or null when none exists, which lets a caller
     * assert that a button is absent.
     */
    private static View button(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void menuButtonRowsAndBack() {
        AppRun.pointAtBackend();
        // Two published items, so the list passes only once both titles show. Each info ends in
        // its own title, so the bodies differ.
        for (String title : new String[]{"Lab opening tonight", "Bus times changed"}) {
            JsonObject news = new JsonObject();
            news.addProperty("name", title);
            news.addProperty("info", title + ": details");
            news.addProperty("publicationStatus", "published");
            BackendStandIn.store().add("news", news);
        }
        Activity home = AppRun.launch();
        View root = home.getWindow().getDecorView();
        assertTrue(AppRun.shows(root, "Demo Conf"));
        assertNull("the start screen has no back button", button(root, "Back"));

        AppRun.tap(button(root, "Menu"));
        AppRun.settle(home);
        assertTrue("the menu button opens the drawer", AppRun.find(root, DrawerLayout.class).isDrawerOpen(Gravity.START));
        AppRun.tap(root, "News");
        AppRun.waitUntil("the news list", () -> AppRun.shows(root, "Lab opening tonight") && AppRun.shows(root, "Bus times changed"));
        AppRun.settle(home);
        assertTrue(AppRun.shows(root, "News"));
        assertNotNull("a screen from the menu has the menu button", button(root, "Menu"));
        // The list took the start screen's place inside the same activity, so the stack still
        // holds one entry.
        assertEquals("replaced in place", 1, ScreenStack.INSTANCE.stackSize());

        AppRun.tap(root, "Bus times changed");
        Activity page = AppRun.open(AppRun.nextStarted());
        View pageRoot = page.getWindow().getDecorView();
        AppRun.waitUntil("the news page", () -> AppRun.shows(pageRoot, "Bus times changed"));
        // Waits a fixed second past the page's load, so the server calls the page started have
        // answered before the top screen is compared.
        long checked = System.currentTimeMillis() + 1000;
        AppRun.waitUntil("the page's server checks", () -> System.currentTimeMillis() > checked);
        assertSame("the guest stays on the page", page, ScreenManager.instance.getTopScreen());

        // The like box is found in the parent of the "0 comments" text, so both must sit in one
        // row.
        CheckBox like = AppRun.find((View) AppRun.text(pageRoot, "0 comments").getParent(), CheckBox.class);
        AppRun.tap(like);
        Intent login = AppRun.nextStarted();
        assertTrue("the login opens as a modal", login.getBooleanExtra("EXTRA_MODAL", false));
        Activity modal = AppRun.open(login);
        // Read after the login started: the tap opens the login instead of leaving the box
        // checked.
        assertFalse("a guest's like is not kept", like.isChecked());
        AppRun.tap(button(modal.getWindow().getDecorView(), "Back"));
        assertTrue(modal.isFinishing());
        // A finishing modal still counts until this runs, so the page is compared as top screen
        // only afterwards.
        AppRun.endFinished();
        assertSame(page, ScreenManager.instance.getTopScreen());
        assertTrue("the page is back", AppRun.shows(pageRoot, "Bus times changed") && AppRun.shows(pageRoot, "0 comments"));

        AppRun.tap(button(pageRoot, "Back"));
        assertTrue(page.isFinishing());
        AppRun.endFinished();
        assertSame(home, ScreenManager.instance.getTopScreen());
        assertTrue("the list is back", AppRun.shows(root, "Lab opening tonight") && AppRun.shows(root, "Bus times changed"));

        AppRun.tap(button(root, "Menu"));
        AppRun.settle(home);
        AppRun.tap(root, "Home");
        // Needs the start screen's text to show and the news rows to be gone, so a half-replaced
        // screen does not pass.
        AppRun.waitUntil("the start screen again", () -> AppRun.shows(root, "Main program") && !AppRun.shows(root, "Bus times changed"));
        // Home also replaces in place, so the stack stays at one instead of growing with each
        // drawer choice.
        assertEquals(1, ScreenStack.INSTANCE.stackSize());
    }
}
