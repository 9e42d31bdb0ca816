/*
 * Adds polls and quizzes whose dates are offsets from the current second. It then logs in user 2,
 * opens Votes and, from there, Polls, and checks which section each title falls under. A title
 * belongs to a section when it lies between that section's header and the next one on screen. The
 * helpers poll and quiz append JSON objects to the store, and top gives a text's on-screen y. The
 * data must be added before the screens are launched, because each screen loads it when it opens.
 */
package app.ui.component.list.vote;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The Votes screen lists the server's polls by their dates: a running poll under Active polls, one
 * that has ended and one not started yet under Poll results; on the Polls screen a running quiz is
 * active and an ended one a result; the ended poll opens on its results.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteListComponentTest {

    @Test
    public void groupsThePollsByTheirDates() {
        AppRun.pointAtBackend();
        // Offsets are in seconds from now. -7200..-3600 ended an hour ago, -600..600 runs for ten
        // more minutes, and 3600..7200 starts in an hour.
        poll("Breakfast vote", -7200, -3600);
        poll("Keynote vote", -600, 600);
        poll("Lunch vote", 3600, 7200);
        quiz("Quiz night", -7200, -3600);
        quiz("Quiz hour", -600, 600);
        AppRun.logIn(2);
        ScreenActivity votes = AppRun.screenFromMenu(AppRun.launch(), "Votes");
        View root = votes.getWindow().getDecorView();
        AppRun.waitUntil("the polls", () -> AppRun.shows(root, "Breakfast vote") && AppRun.shows(root, "Keynote vote") && AppRun.shows(root, "Lunch vote"));
        // A smaller top means higher on screen. Keynote vote lies between the two headers, so it
        // is in Active polls.
        assertTrue("the running poll is active", top(root, "Active polls") < top(root, "Keynote vote") && top(root, "Keynote vote") < top(root, "Poll results"));
        assertTrue("the ended poll and the one to come are results", top(root, "Poll results") < top(root, "Breakfast vote") && top(root, "Poll results") < top(root, "Lunch vote"));

        // the Polls screen tells a quiz's state by its dates too
        ScreenActivity polls = AppRun.screenFromMenu(votes, "Polls");
        View list = polls.getWindow().getDecorView();
        AppRun.waitUntil("the quizzes", () -> AppRun.shows(list, "Quiz night") && AppRun.shows(list, "Quiz hour"));
        // On the Polls screen the running quiz sits above the results header and the ended one
        // below it.
        assertTrue("the running quiz is active, the ended one a result", top(list, "Quiz hour") < top(list, "Poll results") && top(list, "Poll results") < top(list, "Quiz night"));

        // The tap is made on the Polls screen, which lists the polls as well, and opens the next
        // started activity.
        AppRun.tap(list, "Breakfast vote");
        View ended = AppRun.open(AppRun.nextStarted()).getWindow().getDecorView();
        // Both choices were created with zero votes, so the results read 0% each.
        AppRun.waitUntil("the ended poll's results", () -> AppRun.shows(ended, "0% Yes") && AppRun.shows(ended, "0% No"));
    }

    /** A poll of the server from the seconds from now to the seconds from now. */
    private static void poll(String name, long start, long end) {
        // Epoch seconds. With now = 1,000,000, a start of -600 gives dateStart 999,400. The name
        // is pasted into JSON text unescaped, so it must hold no double quote or backslash.
        long now = System.currentTimeMillis() / 1000;
        BackendStandIn.store().add("poll", JsonParser.parseString("{\"name\": \"" + name + "\", \"title\": \"" + name + "\", \"description\": \"\", \"type\": \"text\", \"max_choices\": 1,"
                + " \"dateStart\": " + (now + start) + ", \"dateEnd\": " + (now + end) + ", \"_voters\": [],"
                + " \"choices\": [{\"id\": \"1\", \"title\": \"Yes\", \"votes\": 0}, {\"id\": \"2\", \"title\": \"No\", \"votes\": 0}]}").getAsJsonObject());
    }

    /** A quiz of the server from the seconds from now to the seconds from now. */
    private static void quiz(String name, long start, long end) {
        long now = System.currentTimeMillis() / 1000;
        BackendStandIn.store().add("quiz", JsonParser.parseString("{\"name\": \"" + name + "\", \"info\": \"\", \"quiz_viewmode\": \"trivia\","
                + " \"dateStart\": " + (now + start) + ", \"dateEnd\": " + (now + end) + "}").getAsJsonObject());
    }

    /**
     * getLocationOnScreen fills the x and y of the view that AppRun.text finds. Index 1 is y, so
     * rows can be ordered top to bottom.
     */
    private static int top(View root, String text) {
        int[] at = new int[2];
        AppRun.text(root, text).getLocationOnScreen(at);
        return at[1];
    }
}
