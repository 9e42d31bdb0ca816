/*
 * Logs in as the admin and creates an event from the Schedule's floating add button. On the
 * workshop form the Create button is located by its label, and the test checks its enabled state
 * before and after a name is typed and a place is picked from a separate picker activity. After
 * the server holds the new event and the app's dialog is dismissed, leaveAndReturn sends the app
 * away and back before the Talks list is read. The new event is then opened from Talks to check
 * its page, its toolbar icons and its edit form. next() and bounds() are small view helpers.
 */
package app.event.workshop.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.IntStream;

import app.AppRun;
import biz.i20.campuzcore.R;
import backend.BackendStandIn;

/**
 * The admin opens the event workshop from the schedule's "+" ("New event"): Create stays disabled
 * while the name is blank, and a tap on it with a name stores the event at the server. The place
 * picked in the form shows on the event's page (found among the talks) and in its edit form.
 */
@RunWith(RobolectricTestRunner.class)
public class EventManagementButtonsTest {

    /** The screen the tap opened (a new activity), or the same screen. */
    private static Activity next(Activity screen) {
        Intent next = Shadows.shadowOf(AppRun.app()).getNextStartedActivity();
        return next == null ? screen : AppRun.open(next);
    }

    /**
     * getGlobalVisibleRect fills the rectangle with the view's visible part in window coordinates,
     * which the overlap check below compares.
     */
    private static Rect bounds(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    @Test
    public void createsAnEventFromTheSchedule() {
        Activity home = AppRun.launch();
        AppRun.logIn(1);
        Activity schedule = AppRun.screenFromMenu(home, "Schedule");
        AppRun.settle(schedule);
        FloatingActionButton plus = AppRun.find(schedule.findViewById(R.id.floating_btn_menu), FloatingActionButton.class);
        assertTrue(plus.isShown());
        // The add button and the fire button must not overlap on screen, otherwise taps meant for
        // one land on the other.
        assertFalse("the fire button covers the add button", Rect.intersects(bounds(plus), bounds(schedule.findViewById(R.id.fire_btn))));
        AppRun.tap(plus);
        Activity workshop = next(schedule);
        AppRun.settle(workshop);
        View root = workshop.getWindow().getDecorView();
        // The Create button is found by its label text (StringIds.create), and the name field is
        // the first EditText found on the form.
        Button create = (Button) AppRun.text(root, workshop.getString(app.databinding.StringIds.create));
        EditText name = AppRun.find(root, EditText.class);

        // A name of only spaces still leaves Create disabled, so the form checks for blank names,
        // not just empty ones.
        name.setText("   ");
        assertFalse(create.isEnabled());
        name.setText("Robotics night");
        // The place row opens a picker activity; picking Meeting Room A finishes it, and
        // endFinished plus settle bring the workshop back up to date.
        AppRun.tap(root, workshop.getString(R.string.component_access_setting_place));
        Activity picker = AppRun.open(AppRun.nextStarted());
        View places = picker.getWindow().getDecorView();
        AppRun.waitUntil("the places", () -> AppRun.shows(places, "Meeting Room A"));
        AppRun.tap(places, "Meeting Room A");
        AppRun.endFinished();
        AppRun.settle(workshop);
        assertTrue(create.isShown() && create.isEnabled());
        AppRun.tap(create);
        // The stored event must carry the typed name and a dateStart in the future; the comparison
        // is in epoch seconds, so milliseconds are divided by 1000 (e.g. 1700000000123 →
        // 1700000000).
        AppRun.waitUntil("the event at the server", () -> BackendStandIn.store().items("event").stream()
                .anyMatch(e -> "Robotics night".equals(e.get("name").getAsString())
                        && e.get("dateStart").getAsLong() > System.currentTimeMillis() / 1000));
        AppRun.waitUntil("the app's answer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        AppRun.endFinished();
        // Leaving the app and returning before opening Talks lets the list show the event created
        // meanwhile.
        AppRun.leaveAndReturn();

        // its page shows the picked place, and so does its edit form
        Activity program = AppRun.screenFromMenu(schedule, "Talks");
        View list = program.getWindow().getDecorView();
        AppRun.waitUntil("the new event in the program", () -> AppRun.shows(list, "Robotics night"));
        AppRun.tap(list, "Robotics night");
        Activity event = AppRun.open(AppRun.nextStarted());
        AppRun.settle(event);
        AppRun.waitUntil("the place on the event's page", () -> AppRun.shows(event.getWindow().getDecorView(), "Meeting Room A, 1 Campus Road"));
        ViewGroup icons = (ViewGroup) AppRun.find(event.getWindow().getDecorView(), Toolbar.class).getChildAt(0);
        // Exactly one child of the toolbar's first child may carry the tag "edit", so the Edit
        // action is not duplicated.
        assertEquals("one edit icon in the top bar", 1, IntStream.range(0, icons.getChildCount()).filter(i -> "edit".equals(icons.getChildAt(i).getTag())).count());
        AppRun.tap(event.getWindow().getDecorView(), "Edit");
        Activity edit = AppRun.open(AppRun.nextStarted());
        AppRun.settle(edit);
        assertTrue(AppRun.shows(edit.getWindow().getDecorView(), "Meeting Room A"));
    }
}
