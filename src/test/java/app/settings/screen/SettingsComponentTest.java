/*
 * Tests the settings screen against the BackendStandIn store with a user of its own. openSettings
 * looks that user up by email and creates it only if missing, so each test can call it. After
 * signing in by token, it opens Settings from the menu and waits for a switch label. Switch taps
 * are checked through the app's settings manager, each against the value read just before.
 * Applying a language makes the app restart by exiting, so the test turns that exit into an
 * exception. It then checks the kept language, the screen's locale and the activity started for
 * the restart.
 */
package app.settings.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.engine.manager.DCUserManager;
import app.network.ApiManager;
import app.settings.AppSettings;
import backend.BackendStandIn;
import biz.i20.campuzcore.application.ZalveroCoreApplication;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The settings screen (opened from the menu) shows each switch with its label and the language in
 * use; a switch changes its setting; the language dialog changes nothing when cancelled and applies
 * a chosen language (kept, and the app restarted in it); log out logs the user out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsComponentTest {

    /** Launches, signs in a user of the test's own and opens "Settings" from the menu. */
    private static ScreenActivity openSettings() {
        AppRun.pointAtBackend();
        JsonObject fay = BackendStandIn.store().userBy("email", "fay@demo.local");
        // Added only when the store does not already hold a user with this email.
        if (fay == null) {
            fay = BackendStandIn.store().addUser(JsonParser.parseString("{\"username\": \"fay\", \"email\": \"fay@demo.local\","
                    + " \"name\": \"Fay\", \"surName\": \"Setter\", \"imageUrl\": \"\", \"roles\": [2], \"groups\": [], \"points\": [],"
                    + " \"_password\": \"demo\"}").getAsJsonObject());
        }
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        // Signs in by token straight from the store, and the user fetched on the test thread is
        // saved so the manager holds it before the menu is used.
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(fay.get("id").getAsInt()).accessToken);
        DCUserManager.getInstance().saveUser(ApiManager.Companion.getInstance().getUserInfo().blockingGet().body().getData());
        ScreenActivity settings = AppRun.screenFromMenu(home, "Settings");
        // Settles inside the wait so the screen keeps loading between checks.
        AppRun.waitUntil("the settings", () -> {
            AppRun.settle(settings);
            return AppRun.shows(settings.getWindow().getDecorView(), "Event reminders");
        });
        return settings;
    }

    /** The switch on the row of the label. */
    private static SwitchCompat switchOf(ScreenActivity screen, String label) {
        // The switch is the SwitchCompat under the label's parent, so label and switch must share
        // a row.
        return AppRun.find((View) AppRun.text(screen.getWindow().getDecorView(), label).getParent(), SwitchCompat.class);
    }

    private static Dialog chooseLanguage(ScreenActivity screen, String language) {
        // The row is found by its current label, so Russian must be the language in use whenever
        // this runs; the first call is cancelled, so it still is for the second.
        AppRun.tap(screen.getWindow().getDecorView(), "Language: Русский");
        AppRun.waitUntil("the language dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = AppRun.find(dialog.getWindow().getDecorView(), ListView.class);
        // Clicks each matching row. getChildAt(i) is that row's view only while the list is
        // unscrolled, and a language not listed clicks nothing.
        for (int i = 0; i < list.getCount(); i++) {
            if (language.equals(list.getItemAtPosition(i).toString())) {
                list.performItemClick(list.getChildAt(i), i, i);
            }
        }
        // Returned still open, so the caller chooses confirm or cancel.
        return dialog;
    }

    @Test
    public void switchesAndAppliesAChosenLanguage() {
        ScreenActivity settings = openSettings();
        AppSettings prefs = ZalveroCoreApplication.Companion.getSettingsManager();
        for (String label : new String[]{"Notifications", "Event reminders", "Add my events to the calendar"}) {
            assertTrue(label, switchOf(settings, label).isShown());
        }
        boolean push = prefs.getPushNotificationsEnabled();
        AppRun.tap(switchOf(settings, "Notifications"));
        // Each tap must flip the stored setting relative to the value read just before it.
        assertEquals(!push, prefs.getPushNotificationsEnabled());
        boolean calendar = prefs.getEventToCalendarEnabled();
        AppRun.tap(switchOf(settings, "Add my events to the calendar"));
        assertEquals(!calendar, prefs.getEventToCalendarEnabled());

        String before = prefs.getCurrentLanguage();
        Dialog dialog = chooseLanguage(settings, "English");
        // button2 is the dialog's negative button; cancelling must leave the language as it was.
        AppRun.tap(dialog.findViewById(android.R.id.button2));
        assertEquals(before, prefs.getCurrentLanguage());

        dialog = chooseLanguage(settings, "English");
        // the restart ends the process: kept from ending the test's
        SecurityManager saved = System.getSecurityManager();
        // checkPermission allows everything so the test keeps running; only checkExit throws,
        // turning the restart's exit into a SecurityException that reaches the tap call.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // button1 is the positive button; applying the language leads to the restart.
            AppRun.tap(dialog.findViewById(android.R.id.button1));
        } catch (SecurityException restarted) {
            // the app asked for its restart
        } finally {
            // Restored in finally so later tests run with the original manager, whether or not the
            // exit came.
            System.setSecurityManager(saved);
        }
        assertEquals("en", prefs.getCurrentLanguage());
        // The open screen's configuration already uses the new locale.
        assertEquals("en", settings.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // The restart goes through the ProcessPhoenix activity, the next one started.
        assertEquals("com.jakewharton.processphoenix.ProcessPhoenix", AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void logsOut() {
        ScreenActivity settings = openSettings();
        assertTrue(DCUserManager.getInstance().isLoggedIn());
        AppRun.tap(settings.getWindow().getDecorView(), "Log out");
        AppRun.waitUntil("the logout", () -> !DCUserManager.getInstance().isLoggedIn());
        // Logging out ends only the app's session; the user stays in the store.
        assertFalse(BackendStandIn.store().userBy("email", "fay@demo.local") == null);
    }
}
