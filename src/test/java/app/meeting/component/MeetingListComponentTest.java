/*
 * Robolectric test of the meetings list and a meeting's page. meeting seeds a meeting whose only
 * participant is user 2 and records user 2's status in _statuses, and status reads that status
 * back from the store. Logged in as user 2, the test opens Budget review, accepts and then
 * declines it. It then removes the meeting from the store and accepts again, expecting a Not found
 * message.
 */
package app.meeting.component;

import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import backend.BackendStandIn;

/**
 * The Meetings screen lists the user's meetings; a meeting's page accepts and declines its
 * invitation at the server, and shows the server's refusal for a meeting that is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingListComponentTest {

    private static int meeting(String name, long start, String status) {
        // Times are in seconds and each meeting lasts an hour (start + 3600); Budget review starts
        // two hours ahead and Team sync 25 hours ahead (90000 seconds).
        JsonObject meeting = JsonParser.parseString("{\"name\": \"" + name + "\", \"info\": \"Bring the notes\", \"place\": 52,"
                + " \"participants\": [2], \"dateStart\": " + start + ", \"dateEnd\": " + (start + 3600) + ", \"meetingCategory\": \"business\","
                + " \"authorId\": 1, \"author\": {\"id\": 1, \"name\": \"Anna\", \"surName\": \"Admin\", \"imageUrl\": \"\"},"
                + " \"_statuses\": {\"2\": \"" + status + "\"}}").getAsJsonObject();
        return BackendStandIn.store().add("meeting", meeting).get("id").getAsInt();
    }

    @Test
    public void acceptsAndDeclinesAnInvitation() {
        AppRun.pointAtBackend();
        long now = System.currentTimeMillis() / 1000;
        int review = meeting("Budget review", now + 7200, "invited");
        meeting("Team sync", now + 90000, "accepted");
        Activity home = AppRun.launch();
        AppRun.logIn(2);
        Activity meetings = AppRun.screenFromMenu(home, "Meetings");
        View list = meetings.getWindow().getDecorView();
        AppRun.waitUntil("the meetings", () -> AppRun.shows(list, "Budget review") && AppRun.shows(list, "Team sync"));

        AppRun.tap(list, "Budget review");
        Activity page = AppRun.open(AppRun.nextStarted());
        View invitation = page.getWindow().getDecorView();
        AppRun.settle(page);
        AppRun.tap(invitation, "Accept");
        AppRun.waitUntil("the answer", () -> "accepted".equals(status(review)));
        AppRun.settle(page);
        // Once the invitation is accepted, Accept is disabled while Decline can still be tapped.
        assertFalse(AppRun.text(invitation, "Accept").isEnabled());
        AppRun.tap(invitation, "Decline");
        AppRun.waitUntil("the answer", () -> "declined".equals(status(review)));

        // a meeting its author has called off meanwhile: the server refuses the answer
        AppRun.settle(page);
        // The meeting is removed only after the page has loaded it, so the page still offers
        // Accept and the server's refusal is what shows.
        BackendStandIn.store().remove("meeting", review);
        AppRun.tap(invitation, "Accept");
        AppRun.waitUntil("the app's answer", () -> AppRun.shows(invitation, "Not found"));
    }

    private static String status(int meeting) {
        // _statuses is keyed by the user id as a string, so user 2's status sits under "2".
        return BackendStandIn.store().item("meeting", meeting).getAsJsonObject("_statuses").get("2").getAsString();
    }
}
