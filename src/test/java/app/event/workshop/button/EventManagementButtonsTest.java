package app.event.workshop.button;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.AppRun;
import biz.i20.campuzcore.R;
import backend.BackendStandIn;

/**
 * The admin opens the event workshop from the schedule's "+" ("New event"): Create stays disabled
 * while the name is blank, and a tap on it with a name stores the event at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EventManagementButtonsTest {

    /** The screen the tap opened (a new activity), or the same screen. */
    private static Activity next(Activity screen) {
        Intent next = Shadows.shadowOf(AppRun.app()).getNextStartedActivity();
        return next == null ? screen : AppRun.open(next);
    }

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
        assertFalse("the fire button covers the add button", Rect.intersects(bounds(plus), bounds(schedule.findViewById(R.id.fire_btn))));
        AppRun.tap(plus);
        Activity workshop = next(schedule);
        AppRun.settle(workshop);
        View root = workshop.getWindow().getDecorView();
        Button create = (Button) AppRun.text(root, workshop.getString(app.databinding.StringIds.create));
        EditText name = AppRun.find(root, EditText.class);

        name.setText("   ");
        assertFalse(create.isEnabled());
        name.setText("Robotics night");
        assertTrue(create.isShown() && create.isEnabled());
        AppRun.tap(create);
        AppRun.waitUntil("the event at the server", () -> BackendStandIn.store().items("event").stream()
                .anyMatch(e -> "Robotics night".equals(e.get("name").getAsString())
                        && e.get("dateStart").getAsLong() > System.currentTimeMillis() / 1000));
    }
}
