/*
 * Robolectric test of creating, editing and deleting a meeting as user 1. It seeds Dora as a user
 * and opens New meeting from the Meetings screen. It first presses the form's button with no
 * participant, expecting a refusal dialog and an unchanged meeting count. pick opens the
 * participant picker and taps a user's row, meeting polls the store for a meeting by name, and
 * topBarIcon takes the toolbar's last icon, which serves as the page's edit and the edit form's
 * delete. Each step's result is checked at the store.
 */
package app.meeting.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import backend.BackendStandIn;
import biz.i20.campuzcore.R;

/**
 * The user creates a meeting from the Meetings screen's New meeting form (a meeting without a
 * participant is refused with the form's message), picking its participant from the user list;
 * its author edits it from its page and deletes it from the edit form, each seen at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingCreateComponentTest {

    @Test
    public void createsEditsAndDeletesAMeeting() {
        AppRun.pointAtBackend();
        JsonObject guest = new JsonObject();
        guest.addProperty("name", "Dora");
        guest.addProperty("surName", "Guest");
        guest.addProperty("_authorized", true);
        int dora = BackendStandIn.store().addUser(guest).get("id").getAsInt();
        Activity home = AppRun.launch();
        AppRun.logIn(1);
        Activity meetings = AppRun.screenFromMenu(home, "Meetings");
        View list = meetings.getWindow().getDecorView();
        AppRun.settle(meetings);
        AppRun.tap(list, "New meeting");
        Activity form = AppRun.open(AppRun.nextStarted());
        AppRun.settle(form);
        View root = form.getWindow().getDecorView();
        AppRun.find(root, EditText.class).setText("Planning");

        // no participant yet: the form says so and sends nothing
        int stored = BackendStandIn.store().items("meeting").size();
        AppRun.tap(form.findViewById(R.id.btn));
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        // The refusal text is read from the dialog's standard message view.
        assertEquals("Add at least one participant", ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        refusal.dismiss();
        assertEquals(stored, BackendStandIn.store().items("meeting").size());

        pick(root, "Guest Dora");
        AppRun.settle(form);
        assertTrue(AppRun.shows(root, "Guest Dora"));
        AppRun.tap(form.findViewById(R.id.btn));
        JsonObject planning = meeting("Planning");
        // Dora is the only pick, so the stored participants are just her id.
        assertEquals("[" + dora + "]", planning.get("participants").toString());
        AppRun.endFinished();

        AppRun.settle(meetings);
        // The list is settled and polled until the new meeting shows.
        AppRun.waitUntil("the new meeting", () -> AppRun.shows(list, "Planning"));
        AppRun.tap(list, "Planning");
        Activity page = AppRun.open(AppRun.nextStarted());
        AppRun.settle(page);
        AppRun.tap(topBarIcon(page));
        Activity edit = AppRun.open(AppRun.nextStarted());
        AppRun.settle(edit);
        View editing = edit.getWindow().getDecorView();
        assertTrue(AppRun.shows(editing, "Guest Dora"));
        AppRun.find(editing, EditText.class).setText("Planning, part two");
        // After this pick, the stored participants are only [2], so Dora is not kept alongside
        // Boris.
        pick(editing, "Participant Boris");
        AppRun.settle(edit);
        AppRun.tap(edit.findViewById(R.id.btn));
        JsonObject edited = meeting("Planning, part two");
        // The edited meeting keeps the same id, so the form updated the meeting instead of
        // creating a new one.
        assertEquals(planning.get("id"), edited.get("id"));
        assertEquals("[2]", edited.get("participants").toString());
        AppRun.endFinished();
        AppRun.endFinished();

        // Back on the page, its last toolbar icon opens the edit form again, and the form's last
        // icon is delete.
        AppRun.tap(topBarIcon(page));
        Activity remove = AppRun.open(AppRun.nextStarted());
        AppRun.settle(remove);
        AppRun.tap(topBarIcon(remove));
        // The positive button of the confirmation dialog confirms the delete.
        AppRun.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The wait ends once the store returns null for the meeting's id.
        AppRun.waitUntil("the meeting gone", () -> BackendStandIn.store().item("meeting", edited.get("id").getAsInt()) == null);
    }

    /** Opens the participant picker from the form and taps the user's row. */
    private static void pick(View form, String user) {
        AppRun.tap(form, "Choose participants");
        Activity picker = AppRun.open(AppRun.nextStarted());
        View users = picker.getWindow().getDecorView();
        AppRun.waitUntil("the user " + user, () -> AppRun.shows(users, user));
        AppRun.tap(users, user);
        AppRun.endFinished();
    }

    /** The last icon of the screen's top bar (the page's edit, the form's delete). */
    private static View topBarIcon(Activity screen) {
        // The icons are the children of the toolbar's first child, and the last of them is
        // returned.
        ViewGroup icons = (ViewGroup) AppRun.find(screen.getWindow().getDecorView(), Toolbar.class).getChildAt(0);
        return icons.getChildAt(icons.getChildCount() - 1);
    }

    /** The meeting the store holds with the name, once the app sent it. */
    private static JsonObject meeting(String name) {
        // A one-element array carries the match out of the lambda, which assigns and tests in one
        // expression; the first stored meeting with that exact name is returned.
        JsonObject[] found = new JsonObject[1];
        AppRun.waitUntil("the meeting \"" + name + "\"", () -> (found[0] = BackendStandIn.store().items("meeting").stream()
                .filter(m -> name.equals(m.get("name").getAsString())).findFirst().orElse(null)) != null);
        return found[0];
    }
}
