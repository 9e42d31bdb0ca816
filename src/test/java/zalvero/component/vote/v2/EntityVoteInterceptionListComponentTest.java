/*
 * Drives one vote through the app's screens against the data in BackendStandIn.store(). The test
 * seeds two places and a single-choice poll, signs in, and goes from the Polls menu through the
 * poll's list of places to one place's screen, where it taps Polls. It then waits for two results:
 * the vote count at the server and the "voted" flag in the app's own copy of the poll. Last, it
 * opens the other place and checks that the vote is no longer offered. Each new screen is taken
 * with AppRun.nextStarted and AppRun.open, and each check on the screen is made through
 * AppRun.waitUntil before the next tap.
 */
package zalvero.component.vote.v2;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.access.filter.ContentManager;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * A poll whose choices stand for entities (showChoicesAsRelatedEntities) opens from its row on the
 * Polls screen as the list of those entities; a listed entity's screen votes for its choice, and
 * the vote is stored at the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityVoteInterceptionListComponentTest {

    @Test
    public void votesForAnEntityOfThePoll() {
        AppRun.pointAtBackend();
        // The places are stored first because their ids are written into the poll's participants
        // below.
        int arena = place("Robot arena"), pit = place("Drone pit");
        // Each participant's key matches a choice id, and its place relationship names one of the
        // new places, so choice 1 maps to the arena and choice 2 to the pit. With max_choices 1,
        // only one vote is allowed. function_access turns on showChoicesAsRelatedEntities for
        // viewing by all roles. The store gives the poll its id, which the waits below read back.
        JsonObject poll = BackendStandIn.store().add("poll", JsonParser.parseString("{\"name\": \"Best stage\", \"title\": \"Best stage\","
                + " \"type\": \"text\", \"max_choices\": 1, \"active\": true, \"_voters\": [],"
                + " \"choices\": [{\"id\": \"1\", \"title\": \"Robot arena\", \"votes\": 0}, {\"id\": \"2\", \"title\": \"Drone pit\", \"votes\": 0}],"
                + " \"participants\": [{\"id\": 7101, \"key\": \"1\", \"relationships\": [{\"type\": \"place\", \"identifiers\": [" + arena + "]}]},"
                + " {\"id\": 7102, \"key\": \"2\", \"relationships\": [{\"type\": \"place\", \"identifiers\": [" + pit + "]}]}],"
                + " \"function_access\": [{\"machine_name\": \"showChoicesAsRelatedEntities\", \"access\": [{\"operation\": \"view\", \"allRoles\": true}]}]}")
                .getAsJsonObject());
        AppRun.signIn(2);
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.openFromMenu(home, "Polls");
        View list = home.getWindow().getDecorView();
        // The poll's title is what its row shows, so tapping starts only after the row is there.
        AppRun.waitUntil("the poll", () -> AppRun.shows(list, "Best stage"));

        AppRun.tap(list, "Best stage");
        ScreenActivity entities = AppRun.open(AppRun.nextStarted());
        View root = entities.getWindow().getDecorView();
        AppRun.waitUntil("the poll's places", () -> AppRun.shows(root, "Robot arena") && AppRun.shows(root, "Drone pit"));
        AppRun.tap(root, "Drone pit");
        ScreenActivity place = AppRun.open(AppRun.nextStarted());
        View page = place.getWindow().getDecorView();
        AppRun.waitUntil("the vote option", () -> AppRun.shows(page, "Polls"));
        AppRun.tap(page, "Polls");
        // choices[1] is "Drone pit" (id 2), the place that was tapped, so its count going from 0
        // to 1 shows the vote reached the server for the right choice.
        AppRun.waitUntil("the vote at the server", () -> BackendStandIn.store().item("poll", poll.get("id").getAsInt())
                .getAsJsonArray("choices").get(1).getAsJsonObject().get("votes").getAsInt() == 1);
        // This also waits for the app's own poll object to report voted, so the missing Polls
        // entry checked below is not just a screen that has not yet learned of the vote.
        AppRun.waitUntil("the app to take the vote", () -> ContentManager.Companion.getTransactor().getObject("poll", poll.get("id").getAsInt()).getBoolean("voted", false));
        // Closing the place screen goes back to the entity list, whose root is tapped next.
        place.finish();
        AppRun.endFinished();
        // the other place offers no second vote
        AppRun.tap(root, "Robot arena");
        ScreenActivity other = AppRun.open(AppRun.nextStarted());
        View otherPage = other.getWindow().getDecorView();
        AppRun.waitUntil("the other place", () -> AppRun.shows(otherPage, "Robot arena"));
        // The place's name is awaited first, so the missing Polls entry is checked on a loaded
        // page.
        assertFalse(AppRun.shows(otherPage, "Polls"));
    }

    /**
     * Stores a place with only a name and returns the id the store assigns, which the poll's
     * relationships then point at.
     */
    private static int place(String name) {
        JsonObject place = new JsonObject();
        place.addProperty("name", name);
        return BackendStandIn.store().add("place", place).get("id").getAsInt();
    }
}
