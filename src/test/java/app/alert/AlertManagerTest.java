/*
 * Drives the app's debug drawer and the input-code component's alert through the running activity,
 * the way a finger would. swipeFromEnd opens the drawer by dispatching a drag from the right edge,
 * and textView picks the first view carrying a given text. Both tests write IS_DEBUG into the
 * "debug" preferences before launch, so the activity is created with it set. The settings dialog
 * is reached through the fragment tagged "settings", and the component list through the latest
 * AlertDialog. The alert is watched by whether its message text is still shown.
 */
package app.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import app.AppRun;
import app.settings.AppConfig;
import backend.BackendStandIn;

/**
 * On a developer's device the debug drawer slides in from the end edge: its settings dialog lists
 * the server's settings and overrides a flag until reset (a cleared number field keeps its value),
 * and it opens a component directly. An alert (a blank code) shows its message readably and
 * leaves when its close view is tapped, or by itself after three seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertManagerTest {

    /** A finger sliding in from the screen's end edge. */
    private static void swipeFromEnd(Activity screen) {
        // The drawer is found from the decor view, so this works for any activity that hosts one.
        DrawerLayout debug = AppRun.find(screen.getWindow().getDecorView(), DrawerLayout.class);
        long start = SystemClock.uptimeMillis();
        // The drag starts 2 pixels in from the right edge at mid-height; on a drawer 1080 pixels
        // wide that is x = 1078.
        float x = debug.getWidth() - 2, y = debug.getHeight() / 2f;
        debug.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, each 20 pixels further left and 16 ms later, carry the finger 200 pixels in
        // over 160 ms. The release at 200 ms lands at x - 200, where the last move left it, so the
        // drawer sees one continuous drag.
        for (int step = 1; step <= 10; step++) {
            debug.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16, MotionEvent.ACTION_MOVE, x - step * 20, y, 0));
        }
        debug.dispatchTouchEvent(MotionEvent.obtain(start, start + 200, MotionEvent.ACTION_UP, x - 200, y, 0));
        // Settling lets the drawer finish opening before isDrawerOpen is read.
        AppRun.settle(screen);
        assertTrue("the debug drawer is open", debug.isDrawerOpen(Gravity.END));
    }

    /**
     * Returns the first view whose text matches. With no match the list stays empty and get(0)
     * throws IndexOutOfBoundsException, so the test fails at the lookup.
     */
    private static View textView(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void clearedNumberSettingKeepsItsValue() {
        AppRun.pointAtBackend();
        AppRun.app().getSharedPreferences("debug", 0).edit().putBoolean("IS_DEBUG", true).commit();
        FragmentActivity home = (FragmentActivity) AppRun.launch();
        swipeFromEnd(home);
        AppRun.tap(home.getWindow().getDecorView(), "Edit settings");
        // The dialog belongs to the DialogFragment, so it is reached through the fragment manager
        // rather than through ShadowDialog.
        Dialog settings = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("settings")).getDialog();
        View list = settings.getWindow().getDecorView();
        AppRun.waitUntil("the settings", () -> AppRun.shows(list, "defaultStartHour"));
        // The number field is the second child of the row that holds the setting's label.
        EditText hour = (EditText) ((ViewGroup) textView(list, "defaultStartHour").getParent()).getChildAt(1);
        // Focus must really be gained, or the clearFocus below would not run the focus-loss path
        // on the field.
        assertTrue(hour.requestFocus());
        hour.setText("");
        hour.clearFocus();
        AppRun.settle(home);
        // An emptied field is not written as a value: the setting still reads 8 after the field
        // loses focus.
        assertEquals(8, (int) AppConfig.getInstance().getDefaultStartHour());
    }

    @Test
    public void debugSettingsAndAlerts() {
        AppRun.pointAtBackend();
        AppRun.app().getSharedPreferences("debug", 0).edit().putBoolean("IS_DEBUG", true).commit();
        BackendStandIn.store().settings().addProperty("supportEmail", "help@lab.local");
        BackendStandIn.store().settings().addProperty("countdownEnabled", true);
        BackendStandIn.store().touch();
        FragmentActivity home = (FragmentActivity) AppRun.launch();
        View root = home.getWindow().getDecorView();

        swipeFromEnd(home);
        AppRun.tap(root, "Edit settings");
        Dialog settings = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("settings")).getDialog();
        View list = settings.getWindow().getDecorView();
        AppRun.waitUntil("the settings", () -> AppRun.shows(list, "supportEmail"));
        assertEquals("help@lab.local", ((EditText) textView(list, "help@lab.local")).getText().toString());
        // The switch's own text is the setting's name, so the text lookup returns the switch
        // itself.
        CompoundButton countdown = (CompoundButton) textView(list, "countdownEnabled");
        assertTrue(countdown.isChecked());
        AppRun.tap(countdown);
        assertFalse("the switch overrides the server's flag", AppConfig.getInstance().isCountdownEnabled());
        // Reset drops the override, and the server's true comes back.
        AppRun.tap(list, "Reset all to defaults");
        assertTrue(AppConfig.getInstance().isCountdownEnabled());
        settings.dismiss();

        swipeFromEnd(home);
        AppRun.tap(root, "Launch component directly");
        // The component list is a plain AlertDialog, so the shadow's latest dialog is the one just
        // shown.
        ListView components = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        View inputCode = AppRun.text(components, "INPUT_CODE");
        assertTrue(inputCode.isShown());
        components.performItemClick(inputCode, components.getPositionForView(inputCode), 0); // a tap on the row
        Activity codeScreen = AppRun.open(AppRun.nextStarted());
        View codeRoot = codeScreen.getWindow().getDecorView();
        // The alert's message comes from the app's string resources, so the test looks for that
        // same string.
        String askForCode = codeScreen.getString(app.databinding.StringIds.component_input_code_enter_code_please);
        AppRun.tap(codeRoot, "Join");
        TextView message = AppRun.text(codeRoot, askForCode);
        assertNotNull("the alert's message is shown", message);
        // Wider than 100 pixels and at least one line tall, so the message is neither collapsed
        // nor clipped away.
        assertTrue("readable", message.getWidth() > 100 && message.getHeight() >= message.getLineHeight());
        ArrayList<View> close = new ArrayList<>();
        // The close view has no text, so it is found by its content description.
        codeRoot.findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppRun.tap(close.get(0));
        AppRun.waitUntil("the closed alert", () -> !AppRun.shows(codeRoot, askForCode));

        // This second alert gets no tap and must leave by itself within the wait.
        AppRun.tap(codeRoot, "Join");
        assertTrue(AppRun.shows(codeRoot, askForCode));
        AppRun.waitUntil("the alert's three seconds", () -> !AppRun.shows(codeRoot, askForCode));
    }
}
