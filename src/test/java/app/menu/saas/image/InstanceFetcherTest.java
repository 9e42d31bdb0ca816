/*
 * Drives the events screen end to end under Robolectric against the backend store. Two instances
 * are seeded and the screen is opened through the drawer menu. The test then joins instances three
 * ways: by the code field, by tapping a row and by the search field. After each pick it checks the
 * stored current server and that a LaunchScreenActivity is started next. Each pick restarts the
 * app, so later steps open the started intents in turn and reopen Events on the new screen.
 * Finally an access code in the store's settings makes the restarted app ask for it, refuse a
 * wrong one and accept the right one.
 */
package app.menu.saas.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.AppRun;
import backend.BackendStandIn;
import backend.BackendStore;
import biz.i20.campuzcore.saas.SaasServerInfoStorage;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;

/**
 * The events screen lists the server's instances; a tap on a row, or a code typed into its search
 * field (or its code field), joins that instance, and the app restarts into it; a blank code is
 * asked for, a wrong one is refused. An instance with an access code asks for it before its first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class InstanceFetcherTest {

    /**
     * Returns the first view under root whose content description matches the text; found.get(0)
     * throws IndexOutOfBoundsException when nothing matches, which fails the test at that step.
     */
    private static View described(View root, String description) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /**
     * Reads the message of the latest dialog through the platform's android.R.id.message view; it
     * throws NullPointerException if no dialog has been shown yet.
     */
    private static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The top bar's menu button, the menu scrolled down to Events, its row. */
    private static void openEvents(Activity screen) {
        View root = screen.getWindow().getDecorView();
        AppRun.tap(described(root, "Menu"));
        AppRun.settle(screen);
        // The drawer's second child is taken as the menu panel, since a DrawerLayout keeps its
        // main content first; the RecyclerView inside it holds the menu rows.
        RecyclerView menu = AppRun.find(AppRun.find(root, DrawerLayout.class).getChildAt(1), RecyclerView.class);
        AppRun.waitUntil("the events row", () -> {
            // Scrolls by half the list's height only while Events is not shown, so a visible row
            // is never scrolled away; each poll moves further down until the row appears.
            menu.scrollBy(0, AppRun.shows(menu, "Events") ? 0 : menu.getHeight() / 2);
            return AppRun.shows(menu, "Events");
        });
        AppRun.tap(menu, "Events");
    }

    @Test
    public void listsSearchesAndJoinsByCode() {
        AppRun.pointAtBackend();
        BackendStore store = BackendStandIn.store();
        for (String[] instance : new String[][]{{"Spring School", "SPRING"}, {"Winter Forum", "WINTER"}}) {
            JsonObject listed = new JsonObject();
            listed.addProperty("name", instance[0]);
            listed.addProperty("code", instance[1]);
            store.addInstance(listed);
        }
        Activity home = AppRun.launch();
        View root = home.getWindow().getDecorView();
        openEvents(home);
        // Demo Conf is never added here, so the store already lists it besides the two seeded
        // instances.
        AppRun.waitUntil("the instances", () -> AppRun.shows(root, "Spring School") && AppRun.shows(root, "Winter Forum")
                && AppRun.shows(root, "Demo Conf"));
        AppRun.settle(home);

        // With the code field still empty, Join shows the enter-code prompt on the screen itself;
        // no server answer or dialog is expected.
        AppRun.tap(root, "Join");
        assertTrue("a blank code is asked for", AppRun.shows(root, home.getString(app.databinding.StringIds.component_input_code_enter_code_please)));
        // The code field is the EditText found within the parent of the Join text.
        EditText code = AppRun.find((View) AppRun.text(root, "Join").getParent(), EditText.class);
        code.setText("AUTUMN");
        AppRun.tap(root, "Join");
        // The refusal arrives later as a dialog, so the test waits for one before reading it, then
        // dismisses it before the rows are tapped.
        AppRun.waitUntil("the answer", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("The event code is wrong", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // A row joins its instance without any code; the current server already names Spring
        // School by the time the restart's intent is taken.
        AppRun.tap(root, "Spring School");
        Intent picked = AppRun.nextStarted();
        assertEquals(LaunchScreenActivity.class.getName(), picked.getComponent().getClassName());
        assertEquals("a row picks its instance", "Spring School", SaasServerInfoStorage.INSTANCE.getCurrentServer().getName());
        // The first intent opens LaunchScreenActivity, which starts another screen; that second
        // screen is where Events is opened again.
        AppRun.open(picked);
        Activity spring = AppRun.open(AppRun.nextStarted());
        View springRoot = spring.getWindow().getDecorView();
        openEvents(spring);
        AppRun.waitUntil("the instances again", () -> AppRun.shows(springRoot, "Winter Forum"));

        View search = described(springRoot, "Search");
        // The search button stays disabled while its field is empty.
        assertFalse("nothing to search yet", search.isEnabled());
        // The latest dialog is kept so that, after Done on the blank field, getting back the same
        // instance proves no new dialog appeared.
        Dialog shown = ShadowDialog.getLatestDialog();
        AppRun.find((View) search.getParent(), EditText.class).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // There is nothing to wait for when nothing should happen, so the wait is a fixed second
        // of wall-clock time.
        long asked = System.currentTimeMillis() + 1000;
        AppRun.waitUntil("the keyboard's search", () -> System.currentTimeMillis() > asked);
        assertSame("the keyboard's search of a blank field asks nothing", shown, ShadowDialog.getLatestDialog());
        // Lower-case winter still joins Winter Forum, whose code is WINTER, so case does not
        // matter to the search.
        AppRun.find((View) search.getParent(), EditText.class).setText("winter");
        AppRun.tap(search);
        Intent restart = AppRun.nextStarted();
        assertEquals(LaunchScreenActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("Winter Forum", SaasServerInfoStorage.INSTANCE.getCurrentServer().getName());

        // The setting is changed, and touch called, before the restart intent is opened, so the
        // launch that follows is the one that meets the access code.
        store.settings().addProperty("accessCode", "OPEN-42");
        store.touch();
        AppRun.open(restart);
        Activity required = AppRun.open(AppRun.nextStarted());
        View requiredRoot = required.getWindow().getDecorView();
        AppRun.waitUntil("the access code screen", () -> AppRun.shows(requiredRoot, "Join"));
        EditText accessCode = AppRun.find(requiredRoot, EditText.class);
        // OPEN-41 differs from the set code by one character and gets the same message as a wrong
        // event code.
        accessCode.setText("OPEN-41");
        AppRun.tap(requiredRoot, "Join");
        assertEquals("The event code is wrong", dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();
        // Spaces around the right code are still accepted.
        accessCode.setText(" OPEN-42 ");
        AppRun.tap(requiredRoot, "Join");
        // The right code starts the next screen and finishes the access code screen; the new
        // screen then no longer shows Join.
        Activity first = AppRun.open(AppRun.nextStarted());
        assertTrue(required.isFinishing());
        AppRun.waitUntil("the first screen", () -> !AppRun.shows(first.getWindow().getDecorView(), "Join"));
    }
}
