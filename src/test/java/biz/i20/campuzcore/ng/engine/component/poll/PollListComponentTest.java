/*
 * Drives the Polls screen end to end against the in-memory backend store. The `poll` helper seeds
 * records into `BackendStandIn.store()` and the user with id 2 signs in. Each test opens Polls
 * from the menu, taps a row, votes, and then checks both the screen text and the stored record
 * (`_voters`, per-choice `votes`). The second test links a question to a quiz through a
 * `relationships` entry. It then rebinds the question's `PollView`, which `pollView` reaches by
 * reflection, with data fetched through `ApiManager`. The final check is the quiz's end message.
 */
package biz.i20.campuzcore.ng.engine.component.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.network.ApiManager;
import app.ui.binding.BaseVoteBinding;
import backend.BackendStandIn;
import biz.i20.campuzcore.R;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import vote.v2.view.PollView;

/**
 * The Polls screen lists the polls and quizzes the server holds; a poll or quiz opened from its row
 * takes no vote without a choice and stores the chosen one at the server; then the poll shows its
 * results and a quiz that hides them its end. A quiz question bound again shows its new choices.
 */
@RunWith(RobolectricTestRunner.class)
public class PollListComponentTest {

    @Test
    public void votesInAPollFromTheList() {
        AppRun.pointAtBackend();
        // The returned object carries the id the store assigned, and `track` is kept so its stored
        // record can be read back by that id.
        JsonObject track = poll("Which track do you prefer?", true, "AI", "Robotics");
        poll("Lunch or dinner?", true, "Lunch", "Dinner");
        JsonObject colours = poll("Which colour wins?", false, "Red", "Blue");
        colours.addProperty("type", "text_with_image");
        colours.getAsJsonArray("choices").forEach(c -> c.getAsJsonObject().addProperty("image", BackendStandIn.rootUrl() + "/media/placeholder.png"));
        AppRun.signIn(2);
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.openFromMenu(home, "Polls");
        View list = home.getWindow().getDecorView();
        // Only the two active polls are awaited here; the closed one may sit below the visible
        // rows, which is why it is scrolled to further down.
        AppRun.waitUntil("the polls", () -> AppRun.shows(list, "Which track do you prefer?") && AppRun.shows(list, "Lunch or dinner?"));

        AppRun.tap(list, "Which track do you prefer?");
        ScreenActivity screen = AppRun.open(AppRun.nextStarted());
        View root = screen.getWindow().getDecorView();
        AppRun.waitUntil("the choices", () -> AppRun.shows(root, "AI") && AppRun.shows(root, "Robotics"));
        Button vote = screen.findViewById(R.id.btn_vote);
        assertFalse("no vote without a choice", vote.isEnabled());
        // a choice picked and taken back leaves none: Vote turns off again and nothing reaches the server
        AppRun.tap(AppRun.text(root, "Robotics"));
        AppRun.tap(AppRun.text(root, "Robotics"));
        assertFalse("no vote once the choice is taken back", vote.isEnabled());
        // `_voters` is still the empty array `poll` stored, so picking and un-picking a choice
        // sent nothing.
        assertEquals("[]", BackendStandIn.store().item("poll", track.get("id").getAsInt()).get("_voters").toString());
        AppRun.tap(AppRun.text(root, "Robotics"));
        AppRun.tap(vote);
        // One vote, for Robotics, gives Robotics 1/1 = 100% and AI 0/1 = 0%.
        AppRun.waitUntil("the results", () -> AppRun.shows(root, "100% Robotics") && AppRun.shows(root, "0% AI"));
        JsonObject stored = BackendStandIn.store().item("poll", track.get("id").getAsInt());
        assertEquals("[2]", stored.get("_voters").toString());
        // Index 1 is Robotics, because `poll` adds choices in argument order.
        assertEquals(1, stored.getAsJsonArray("choices").get(1).getAsJsonObject().get("votes").getAsInt());

        // a closed poll nobody voted in: its results draw no choice's bar full
        screen.finish();
        AppRun.endFinished();
        RecyclerView rows = AppRun.find(list, RecyclerView.class);
        AppRun.waitUntil("the closed poll", () -> {
            // Each check scrolls by half the list's height until the row shows; once it shows, the
            // scroll is 0, so the row stays put for the tap.
            rows.scrollBy(0, AppRun.shows(rows, "Which colour wins?") ? 0 : rows.getHeight() / 2);
            return AppRun.shows(rows, "Which colour wins?");
        });
        AppRun.tap(rows, "Which colour wins?");
        View closed = AppRun.open(AppRun.nextStarted()).getWindow().getDecorView();
        AppRun.waitUntil("the closed poll's results", () -> AppRun.shows(closed, "0% Red") && AppRun.shows(closed, "0% Blue"));
        TextView red = AppRun.text(closed, "0% Red");
        // Child 2 of the label's parent is taken as the bar; with no votes, its width must stay
        // under half the label's width.
        assertTrue("a choice without votes draws a short bar", ((ViewGroup) red.getParent()).getChildAt(2).getWidth() < red.getWidth() / 2);
        // The closed poll is taken out of the shared store once its check is done.
        BackendStandIn.store().remove("poll", colours.get("id").getAsInt());
    }

    @Test
    public void votesInAQuizThatHidesItsResults() throws Exception {
        AppRun.pointAtBackend();
        JsonObject quiz = new JsonObject();
        quiz.addProperty("name", "Robot facts");
        quiz.addProperty("info", "One question on robots");
        quiz.addProperty("quiz_status", "open");
        quiz.addProperty("quiz_viewmode", "trivia");
        // With `display_results` set to never, voting ends on the no-results message awaited below
        // instead of on percentages.
        quiz.addProperty("display_results", "never");
        // `quiz.get("id")` is read after this call, so the store sets the id on the object passed
        // in.
        BackendStandIn.store().add("quiz", quiz);
        JsonObject question = poll("How many legs has a hexapod?", true, "Four", "Six");
        JsonArray relationships = new JsonArray();
        JsonObject toQuiz = new JsonObject();
        toQuiz.addProperty("type", "quiz");
        toQuiz.addProperty("id", quiz.get("id").getAsInt());
        relationships.add(toQuiz);
        // A relationship of type `quiz` carrying the quiz's id places the question inside "Robot
        // facts".
        question.add("relationships", relationships);
        AppRun.logIn(2);
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.openFromMenu(home, "Polls");
        View list = home.getWindow().getDecorView();
        AppRun.waitUntil("the quiz", () -> AppRun.shows(list, "Robot facts") && AppRun.shows(list, "One question on robots"));

        AppRun.tap(list, "Robot facts");
        ScreenActivity screen = AppRun.open(AppRun.nextStarted());
        View root = screen.getWindow().getDecorView();
        AppRun.waitUntil("the question", () -> AppRun.shows(root, "Four") && AppRun.shows(root, "Six"));
        // The top bar shows the quiz's name, not the question's title.
        assertEquals("the top bar's title", "Robot facts", AppRun.find(root, androidx.appcompat.widget.Toolbar.class).getTitle().toString());
        // the question bound again as the server now sends it, with a third choice: its choices are built anew
        JsonObject eight = new JsonObject();
        // The string id "3" and position 2 continue the pattern `poll` uses: ids are 1-based
        // strings, positions are 0-based.
        eight.addProperty("id", "3");
        eight.addProperty("title", "Eight");
        eight.addProperty("position", 2);
        question.getAsJsonArray("choices").add(eight);
        // `getPollInfo` is awaited with `blockingGet`, and its first poll is bound to the
        // `PollView` that holds the "Six" label.
        pollView(AppRun.text(root, "Six")).bindPoll(ApiManager.getInstance().getPollInfo(question.get("id").getAsInt()).blockingGet().getPolls().get(0));
        // Let the rebind finish drawing before the three choices are checked.
        AppRun.settle(screen);
        assertTrue(AppRun.shows(root, "Four") && AppRun.shows(root, "Six") && AppRun.shows(root, "Eight"));
        Button vote = screen.findViewById(R.id.btn_vote);
        assertFalse("no answer without a choice", vote.isEnabled());
        AppRun.tap(AppRun.text(root, "Six"));
        AppRun.tap(vote);
        AppRun.waitUntil("the quiz's end without results", () -> AppRun.shows(root, "Thank you for your answers. This quiz does not show its results."));
        // Only user 2 is recorded as having answered.
        assertEquals("[2]", BackendStandIn.store().item("poll", question.get("id").getAsInt()).get("_voters").toString());
    }

    /** The poll view whose binding holds the view. */
    private static PollView pollView(View view) throws ReflectiveOperationException {
        // Walks up the parents until a view carries a `BaseVoteBinding`; the given view must lie
        // inside such a binding's root.
        while (!(DataBindingUtil.getBinding(view) instanceof BaseVoteBinding)) {
            view = (View) view.getParent();
        }
        // `mPollView` is a private field of the binding, so it is read by reflection.
        Field pollView = BaseVoteBinding.class.getDeclaredField("mPollView");
        pollView.setAccessible(true);
        return (PollView) pollView.get(DataBindingUtil.getBinding(view));
    }

    /**
     * Builds a single-choice poll (`max_choices` 1) whose `name` and `title` are both `name`. For
     * example, `poll("Q", true, "A", "B")` gives A id "1", position 0 and B id "2", position 1.
     * Each choice starts at 0 votes, `_voters` starts empty, and the result is what the store's
     * `add` returns.
     */
    private static JsonObject poll(String name, boolean active, String... choices) {
        JsonObject poll = new JsonObject();
        poll.addProperty("name", name);
        poll.addProperty("title", name);
        poll.addProperty("description", "");
        poll.addProperty("type", "text");
        poll.addProperty("max_choices", 1);
        poll.addProperty("active", active);
        JsonArray options = new JsonArray();
        for (int i = 0; i < choices.length; i++) {
            JsonObject choice = new JsonObject();
            choice.addProperty("id", String.valueOf(i + 1));
            choice.addProperty("title", choices[i]);
            choice.addProperty("position", i);
            choice.addProperty("votes", 0);
            options.add(choice);
        }
        poll.add("choices", options);
        poll.add("_voters", new JsonArray());
        return BackendStandIn.store().add("poll", poll);
    }
}
