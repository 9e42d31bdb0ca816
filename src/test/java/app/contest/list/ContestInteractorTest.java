package app.contest.list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.ViewIds;

import app.AppRun;
import backend.BackendStandIn;

/**
 * The Contests screen lists the contests; a contest's page registers the user by its Participate
 * button and cancels by Cancel participation and the dialog's confirmation, at the server; its
 * Participants lists the contest's registered users only; a
 * contest whose registration has closed offers no Participate.
 */
@RunWith(RobolectricTestRunner.class)
public class ContestInteractorTest {

    private static int contest(String name, long registrationEnd) {
        // The contest starts a day ahead and ends two days ahead, and its registration opened a
        // day ago; registrationEnd alone decides whether registration is still open.
        long now = System.currentTimeMillis() / 1000;
        return BackendStandIn.store().add("contest", JsonParser.parseString("{\"name\": \"" + name + "\", \"info\": \"Teams of three\","
                + " \"image\": \"\", \"dateStart\": " + (now + 86400) + ", \"dateEnd\": " + (now + 2 * 86400) + ", \"registrationStart\": " + (now - 86400)
                + ", \"registrationEnd\": " + registrationEnd + ", \"participantLimit\": 5, \"status\": \"open\", \"_registered\": [],"
                + " \"function_access\": [{\"machine_name\": \"showUserListOnEvent\", \"access\": [{\"operation\": \"view\", \"allRoles\": true}]}]}").getAsJsonObject()).get("id").getAsInt();
    }

    @Test
    public void registersAndUnregisters() {
        AppRun.pointAtBackend();
        long now = System.currentTimeMillis() / 1000;
        int hackathon = contest("Hackathon", now + 86400);
        JsonObject guest = new JsonObject();
        guest.addProperty("name", "Dora");
        guest.addProperty("surName", "Guest");
        int dora = BackendStandIn.store().addUser(guest).get("id").getAsInt();
        // The other user is registered before the signed-in one, so that user's id leads the
        // array.
        BackendStandIn.store().item("contest", hackathon).getAsJsonArray("_registered").add(dora);
        // Registration for this contest ended an hour ago.
        contest("Logo contest", now - 3600);
        Activity home = AppRun.launch();
        // User 2 is signed in after launch, so Participate adds id 2.
        AppRun.logIn(2);
        Activity contests = AppRun.screenFromMenu(home, "Contests");
        View list = contests.getWindow().getDecorView();
        AppRun.waitUntil("the contests", () -> AppRun.shows(list, "Hackathon") && AppRun.shows(list, "Logo contest"));
        AppRun.tap(list, "Hackathon");
        Activity page = AppRun.open(AppRun.nextStarted());
        View contest = page.getWindow().getDecorView();
        AppRun.settle(page);
        AppRun.tap(contest, "Participate");
        // The array must read the existing id followed by 2, e.g. [5,2] when the other user's id
        // is 5.
        AppRun.waitUntil("the registration", () -> registered(hackathon).equals("[" + dora + ",2]"));
        AppRun.settle(page);
        assertTrue(AppRun.shows(contest, "You are registered"));

        // the contest's participants: the registered users only
        AppRun.tap(contest, "Participants");
        Activity participants = AppRun.open(AppRun.nextStarted());
        View people = participants.getWindow().getDecorView();
        AppRun.waitUntil("the participants", () -> AppRun.shows(people, "Dora") && AppRun.shows(people, "Boris"));
        // A user who isn't registered must be absent from the list.
        assertFalse(AppRun.shows(people, "Anna"));
        // Finishing and clearing the participants screen returns to the contest page for the next
        // tap.
        participants.finish();
        AppRun.endFinished();

        AppRun.tap(contest, "Cancel participation");
        // Cancelling asks first, and the latest dialog is that confirmation.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.settle(page);
        assertTrue(AppRun.shows(dialog, "Cancel your participation in this contest?"));
        AppRun.tap(dialog.findViewById(ViewIds.confirm_button));
        AppRun.waitUntil("the cancellation", () -> registered(hackathon).equals("[" + dora + "]"));
        AppRun.settle(page);
        assertTrue(AppRun.shows(contest, "Participate"));
        // With one registered user left out of the limit of 5, 4 places remain.
        assertTrue(AppRun.shows(contest, "Places available: 4"));

        // registration closed an hour ago: the page says so and offers no Participate
        page.finish();
        AppRun.endFinished();
        AppRun.tap(list, "Logo contest");
        Activity late = AppRun.open(AppRun.nextStarted());
        View lateContest = late.getWindow().getDecorView();
        AppRun.waitUntil("the closed contest", () -> AppRun.shows(lateContest, "Registration is closed"));
        // A closed contest offers Vote but no Participate.
        assertFalse(AppRun.shows(lateContest, "Participate"));
        assertTrue(AppRun.shows(lateContest, "Vote"));
    }

    private static String registered(int contest) {
        // Comparing the JSON text makes the check order-sensitive: [5,2] and [2,5] differ.
        return BackendStandIn.store().item("contest", contest).get("_registered").toString();
    }
}
