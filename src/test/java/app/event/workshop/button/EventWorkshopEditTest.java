package app.event.workshop.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.databinding.StringIds;
import backend.BackendStandIn;

/**
 * The admin opens an event of the schedule (the admin speaks at it), its "Edit" opens the event
 * workshop: Update stays disabled while the name is blank, a new name is stored at the server, and
 * Delete, once confirmed, removes the event there. An event moved to another place through its
 * form names the new place on its Talks row once the app is back (the soft update), and on its
 * page opened again from there (the page open during the edit is not shown again by the app).
 * Addressees opens the role chooser; a role and a user picked there show on the form and reach the
 * server with Update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EventWorkshopEditTest {

    @Test
    public void updatesAndDeletesAnEventFromItsPage() {
        AppRun.pointAtBackend();
        // Two hours ahead in epoch seconds, lasting 1800 seconds; e.g. now = 1000 gives dateStart
        // 8200 and dateEnd 10000.
        long start = System.currentTimeMillis() / 1000 + 7200;
        int id = BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"Drone race\", \"info\": \"On the lawn\", \"dateStart\": "
                + start + ", \"dateEnd\": " + (start + 1800) + ", \"relationships\": [{\"type\": \"user\", \"identifiers\": [1], \"weight\": 0,"
                + " \"relType\": \"speaker\"}]}").getAsJsonObject()).get("id").getAsInt();
        Activity workshop = editForm("Drone race");
        View root = workshop.getWindow().getDecorView();
        Button update = (Button) AppRun.text(root, workshop.getString(StringIds.update));
        EditText name = AppRun.find(root, EditText.class);
        // Update stays disabled right after the form opens, before anything has been changed.
        assertFalse(update.isEnabled());

        // A single space counts as a blank name, so Update stays off.
        name.setText(" ");
        assertFalse(update.isEnabled());
        name.setText("Drone race final");
        AppRun.tap(update);
        AppRun.waitUntil("the new name at the server", () -> "Drone race final".equals(BackendStandIn.store().item("event", id).get("name").getAsString()));
        // The answer dialog is recognised by the event-edit title string in its view, not just by
        // being the latest dialog.
        AppRun.waitUntil("the app's answer", () -> ShadowDialog.getLatestDialog() != null
                && AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), workshop.getString(StringIds.event_edit_title)));
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");

        AppRun.tap(root, workshop.getString(StringIds.delete));
        // Delete first opens a confirmation; the event is removed at the server only after the
        // positive button is tapped.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitUntil("the event gone from the server", () -> BackendStandIn.store().item("event", id) == null);
        // A confirmed delete also closes the workshop.
        AppRun.waitUntil("the workshop closed", workshop::isFinishing);
    }

    @Test
    public void addsAnAddresseeThroughTheRoleChooser() {
        AppRun.pointAtBackend();
        long start = System.currentTimeMillis() / 1000 + 7200;
        int id = BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"Tea party\", \"dateStart\": " + start + ", \"dateEnd\": " + (start + 1800)
                + ", \"relationships\": [{\"type\": \"user\", \"identifiers\": [1], \"weight\": 0, \"relType\": \"speaker\"}]}").getAsJsonObject()).get("id").getAsInt();
        Activity workshop = editForm("Tea party");
        View root = workshop.getWindow().getDecorView();
        // Addressees opens the role chooser as a dialog, whose views are read from the latest
        // dialog's window.
        AppRun.tap(root, workshop.getString(StringIds.addressees));
        AppRun.settle(workshop);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picking the Admin role, then Select, loads the users; Participant Boris is chosen and
        // Done closes the chooser.
        AppRun.tap(dialog, "Admin");
        AppRun.tap(dialog, "Select");
        AppRun.waitUntil("the users", () -> AppRun.shows(dialog, "Participant Boris"));
        AppRun.tap(dialog, "Participant Boris");
        AppRun.tap(dialog, "Done");
        AppRun.settle(workshop);
        // The chosen role's name appears on the form before anything is sent.
        assertTrue(AppRun.shows(root, "Admin"));
        AppRun.tap(root, workshop.getString(StringIds.update));
        // userGroups appears on the stored event only after Update has reached the server.
        AppRun.waitUntil("the addressee at the server", () -> BackendStandIn.store().item("event", id).has("userGroups"));
        // The first group must hold role key "admin" and, as the array's JSON text, user ids
        // "[2]", the id of the user picked in the chooser.
        JsonObject group = BackendStandIn.store().item("event", id).getAsJsonArray("userGroups").get(0).getAsJsonObject();
        assertEquals("admin", group.getAsJsonObject("role").get("key").getAsString());
        assertEquals("[2]", group.get("userIds").toString());
    }

    @Test
    public void movesAnEventToAnotherPlace() {
        AppRun.pointAtBackend();
        // Two places are added to the store, and their ids come from the records that add returns.
        int boathouse = BackendStandIn.store().add("place", JsonParser.parseString("{\"name\": \"Boathouse\", \"address\": \"2 River Lane\"}").getAsJsonObject()).get("id").getAsInt();
        int glasshouse = BackendStandIn.store().add("place", JsonParser.parseString("{\"name\": \"Glasshouse\", \"address\": \"3 Garden Walk\"}").getAsJsonObject()).get("id").getAsInt();
        long start = System.currentTimeMillis() / 1000 + 7200;
        // The event names Boathouse both in its place field and in a place relationship, so the
        // page shows "Boathouse, 2 River Lane" before the move.
        int id = BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"Kite show\", \"dateStart\": " + start + ", \"dateEnd\": " + (start + 1800)
                + ", \"place\": " + boathouse + ", \"relationships\": [{\"type\": \"place\", \"identifiers\": [" + boathouse + "], \"weight\": 0, \"relType\": \"place\"},"
                + " {\"type\": \"user\", \"identifiers\": [1], \"weight\": 0, \"relType\": \"speaker\"}]}").getAsJsonObject()).get("id").getAsInt();
        Activity home = AppRun.launch();
        AppRun.logIn(1);
        Activity talks = AppRun.screenFromMenu(home, "Talks");
        View list = talks.getWindow().getDecorView();
        AppRun.waitUntil("the talk", () -> AppRun.shows(list, "Kite show"));
        AppRun.tap(list, "Kite show");
        Activity event = AppRun.open(AppRun.nextStarted());
        View page = event.getWindow().getDecorView();
        AppRun.waitUntil("the old place on its page", () -> AppRun.shows(page, "Boathouse, 2 River Lane"));
        AppRun.tap(page, "Edit");
        Activity workshop = AppRun.open(AppRun.nextStarted());
        AppRun.settle(workshop);
        View root = workshop.getWindow().getDecorView();
        AppRun.tap(root, workshop.getString(biz.i20.campuzcore.R.string.component_access_setting_place));
        Activity picker = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the places", () -> AppRun.shows(picker.getWindow().getDecorView(), "Glasshouse"));
        AppRun.tap(picker.getWindow().getDecorView(), "Glasshouse");
        AppRun.endFinished();
        AppRun.settle(workshop);
        AppRun.tap(root, workshop.getString(StringIds.update));
        // The move counts as stored once the event's place field holds the Glasshouse id.
        AppRun.waitUntil("the new place at the server", () -> BackendStandIn.store().item("event", id).get("place").getAsInt() == glasshouse);
        AppRun.waitUntil("the app's answer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // The workshop is closed with back, and the app leaves and returns; then the event page
        // left open during the edit is closed too. The edit itself does not refresh that page.
        workshop.onBackPressed();
        AppRun.endFinished();
        AppRun.leaveAndReturn();
        event.onBackPressed();
        AppRun.endFinished();
        // Each poll settles the Talks activity first, so its rows can pick up the new place; the
        // old place name must be gone as well.
        AppRun.waitUntil("the new place on the Talks row", () -> {
            AppRun.settle(talks);
            return AppRun.shows(list, "Glasshouse") && !AppRun.shows(list, "Boathouse");
        });
        // The page opened again from Talks shows the new place with its address.
        AppRun.tap(list, "Kite show");
        Activity again = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the new place on its page", () -> AppRun.shows(again.getWindow().getDecorView(), "Glasshouse, 3 Garden Walk"));
        AppRun.settle(again);
        again.onBackPressed();
        AppRun.endFinished();
        Activity news = AppRun.screenFromMenu(talks, "News");
        AppRun.settle(news);
        // the edited event is no news item
        assertFalse(AppRun.shows(news.getWindow().getDecorView(), "Kite show"));
    }

    /** As the admin, from the Schedule: the event's page, then its Edit form. */
    private static Activity editForm(String name) {
        Activity home = AppRun.launch();
        AppRun.logIn(1);
        Activity schedule = AppRun.screenFromMenu(home, "Schedule");
        View list = schedule.getWindow().getDecorView();
        // The schedule loads asynchronously, so the test waits for the row with the given name
        // before tapping it.
        AppRun.waitUntil("the schedule", () -> AppRun.shows(list, name));
        AppRun.tap(list, name);
        Activity event = AppRun.open(AppRun.nextStarted());
        AppRun.settle(event);
        AppRun.tap(event.getWindow().getDecorView(), "Edit");
        Activity workshop = AppRun.open(AppRun.nextStarted());
        AppRun.settle(workshop);
        return workshop;
    }
}
