package app.event.workshop.button;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.databinding.StringIds;
import backend.BackendStandIn;

/**
 * The admin opens an event of the schedule (the admin speaks at it), its "Edit" opens the event
 * workshop: Update stays disabled while the name is blank, a new name is stored at the server, and
 * Delete, once confirmed, removes the event there.
 */
@RunWith(RobolectricTestRunner.class)
public class EventWorkshopEditTest {

    @Test
    public void updatesAndDeletesAnEventFromItsPage() {
        AppRun.pointAtBackend();
        long start = System.currentTimeMillis() / 1000 + 7200;
        int id = BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"Drone race\", \"info\": \"On the lawn\", \"dateStart\": "
                + start + ", \"dateEnd\": " + (start + 1800) + ", \"relationships\": [{\"type\": \"user\", \"identifiers\": [1], \"weight\": 0,"
                + " \"relType\": \"speaker\"}]}").getAsJsonObject()).get("id").getAsInt();
        Activity home = AppRun.launch();
        AppRun.logIn(1);
        Activity schedule = AppRun.screenFromMenu(home, "Schedule");
        View list = schedule.getWindow().getDecorView();
        AppRun.waitUntil("the schedule", () -> AppRun.shows(list, "Drone race"));
        AppRun.tap(list, "Drone race");
        Activity event = AppRun.open(AppRun.nextStarted());
        AppRun.settle(event);
        AppRun.tap(event.getWindow().getDecorView(), "Edit");
        Activity workshop = AppRun.open(AppRun.nextStarted());
        AppRun.settle(workshop);
        View root = workshop.getWindow().getDecorView();
        Button update = (Button) AppRun.text(root, workshop.getString(StringIds.update));
        EditText name = AppRun.find(root, EditText.class);
        assertFalse(update.isEnabled());

        name.setText(" ");
        assertFalse(update.isEnabled());
        name.setText("Drone race final");
        AppRun.tap(update);
        AppRun.waitUntil("the new name at the server", () -> "Drone race final".equals(BackendStandIn.store().item("event", id).get("name").getAsString()));
        AppRun.waitUntil("the app's answer", () -> ShadowDialog.getLatestDialog() != null
                && AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), workshop.getString(StringIds.event_edit_title)));
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");

        AppRun.tap(root, workshop.getString(StringIds.delete));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitUntil("the event gone from the server", () -> BackendStandIn.store().item("event", id) == null);
        AppRun.waitUntil("the workshop closed", workshop::isFinishing);
    }
}
