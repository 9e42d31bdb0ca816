/*
 * Tests the questions screens against the BackendStandIn store, signing in as user 2 and reading
 * the results from the store. The first test starts on the menu's Questions screen, where send is
 * the last icon in the top bar. It checks the missing-theme prompt, picks an event as the theme,
 * then moves to the expert form, whose sending opens a chat. The second test adds its own screen
 * with one question form addressed to a fresh event. It checks that form's layout through global
 * visible rectangles and sends from it.
 */
package app.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The questions screen: a question to the organisers needs its text and a theme (the events) and
 * is stored as a comment on the chosen event; "Ask an expert" opens the expert's form, whose
 * question is stored as a discussion with the expert and opens the chat with them.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionsScreenTest {

    @Test
    public void asksTheOrganisersAndAnExpert() {
        AppRun.pointAtBackend();
        // A fresh event an hour away, so the theme list offers it.
        JsonObject panel = QuestionDelegateTest.panel();
        AppRun.logIn(2);
        ScreenActivity screen = (ScreenActivity) AppRun.launch();
        AppRun.openFromMenu(screen, "Questions");
        View root = screen.getWindow().getDecorView();
        AppRun.waitUntil("the question form", () -> AppRun.shows(root, "Ask an expert") && AppRun.shows(root, "Boris"));

        EditText text = screen.findViewById(R.id.component_question_text);
        text.setText("Is there a vegetarian lunch?");
        // Text but no theme: the send must stop with a prompt.
        AppRun.tap(sendIcon(screen));
        AppRun.waitUntil("the app's answer to a missing theme", () -> AppRun.shows(root, "Choose a theme"));
        View progress = root.findViewWithTag("progress_bar_tag");
        // The progress view is looked up by tag; being absent or hidden both count as leaving the
        // form usable.
        assertTrue("the form is left free to fill", progress == null || !progress.isShown());
        AppRun.tap(screen.findViewById(R.id.component_question_theme));
        AlertDialog themes = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView list = themes.getListView();
        AppRun.waitUntil("the themes", () -> AppRun.shows(list, "Robot ethics panel"));
        // Clicked by child index, which equals the adapter position only while the list is
        // unscrolled.
        int row = list.indexOfChild(AppRun.text(list, "Robot ethics panel"));
        list.performItemClick(list.getChildAt(row), row, row);
        // Picking a theme writes the event's name into the theme field.
        assertEquals("Robot ethics panel", ((EditText) screen.findViewById(R.id.component_question_theme)).getText().toString());
        AppRun.tap(sendIcon(screen));
        AppRun.waitUntil("the question", () -> BackendStandIn.store().items("comment").stream()
                .anyMatch(c -> "Is there a vegetarian lunch?".equals(c.get("message").getAsString())));
        JsonObject comment = BackendStandIn.store().items("comment").stream()
                .filter(c -> "Is there a vegetarian lunch?".equals(c.get("message").getAsString())).findFirst().get();
        // Stored as a comment on the chosen event, with user 2 as its author.
        assertEquals("event:" + panel.get("id").getAsInt(), comment.get("entityType").getAsString() + ":" + comment.get("entityId").getAsInt());
        assertEquals(2, comment.get("authorId").getAsInt());
        // The question field is emptied after the send, so this waits for it.
        AppRun.waitUntil("the cleared form", () -> text.getText().length() == 0);

        AppRun.tap(root, "Ask an expert");
        ScreenActivity expert = AppRun.open(AppRun.nextStarted());
        View form = expert.getWindow().getDecorView();
        AppRun.waitUntil("the expert's form", () -> AppRun.shows(form, "Ask an expert") && AppRun.shows(form, "Boris"));
        // a sender's name written in Cyrillic and a question of several lines
        ((EditText) expert.findViewById(R.id.component_question_name)).setText("Борис Иванов");
        ((EditText) expert.findViewById(R.id.component_question_theme)).setText("Slides");
        ((EditText) expert.findViewById(R.id.component_question_text)).setText("Will you share the slides?\nAnd the video?\nThank you");
        AppRun.tap(sendIcon(expert));
        // Sending opens the chat at once. The message is read as the store's first, so this relies
        // on the store holding no earlier message.
        ScreenActivity chat = AppRun.open(AppRun.nextStarted());
        JsonObject message = BackendStandIn.store().items("message").get(0);
        assertEquals("Will you share the slides?\nAnd the video?\nThank you", message.get("message").getAsString());
        assertEquals("Slides", message.get("thread").getAsString());
        // The expert who receives the discussion is user 3.
        assertEquals(3, message.get("companionId").getAsInt());
        AppRun.waitUntil("the chat with the expert", () -> AppRun.shows(chat.getWindow().getDecorView(), "Clara Speaker"));
        // The question is kept as a discussion message and does not show in the new chat, which
        // still says it has no messages.
        assertTrue(AppRun.shows(chat.getWindow().getDecorView(), "No messages yet"));
    }

    /**
     * A screen's question form (component "question"): the signed-in sender beside its label, the question field below them, the Send button under the form;
     * Send posts the theme and question to the feedback channel of the form's one addressee (an event) and says the question was sent.
     */
    @Test
    public void questionFormShowsTheSenderAboveTheQuestion() {
        AppRun.pointAtBackend();
        int panel = QuestionDelegateTest.panel().get("id").getAsInt();
        // Screen component 122 holds, in its content region, one question form with themes enabled
        // and a single event addressee; the menu entry below refers to it by that id.
        BackendStandIn.store().list("components").add(com.google.gson.JsonParser.parseString("{\"id\": 122, \"type\": \"screen\", \"name\": \"Ask\","
                + " \"title\": \"Ask\", \"template\": {\"id\": 1}, \"regions\": [{\"name\": \"content\", \"components\": [{\"id\": 3600, \"type\": \"question\","
                + " \"themeEnabled\": true, \"entities\": [{\"type\": \"event\", \"id\": " + panel + "}]}]}]}"));
        BackendStandIn.store().list("menu").add(com.google.gson.JsonParser.parseString("{\"id\": 460, \"name\": \"Ask organisers\", \"weight\": 99,"
                + " \"action\": {\"type\": \"replace\", \"component\": {\"id\": 122}}}"));
        // Called after the direct changes to the store and before sign-in and launch.
        BackendStandIn.store().touch();
        AppRun.logIn(2);
        ScreenActivity screen = AppRun.screenFromMenu(AppRun.launch(), "Ask organisers");
        View root = screen.getWindow().getDecorView();
        AppRun.waitUntil("the question form", () -> AppRun.shows(root, "From") && AppRun.shows(root, "Participant Boris"));
        android.graphics.Rect label = bounds(AppRun.text(root, "From")), sender = bounds(AppRun.text(root, "Participant Boris"));
        android.graphics.Rect question = bounds(AppRun.find(screen.findViewById(R.id.question_form), EditText.class));
        // The label lies left of the sender, and both lie above the question field. Each right or
        // bottom edge is at most the next one's left or top, so touching edges pass.
        assertTrue(label.right <= sender.left && label.bottom <= question.top && sender.bottom <= question.top);
        // Send's top is at or below the form's bottom edge.
        assertTrue(bounds(AppRun.text(root, "Send")).top >= bounds(screen.findViewById(R.id.question_form)).bottom);

        android.view.ViewGroup form = screen.findViewById(R.id.question_form);
        // The form's first child holds the theme field, the second the question field.
        AppRun.find(form.getChildAt(0), EditText.class).setText("Catering");
        AppRun.find(form.getChildAt(1), EditText.class).setText("Is there a vegan lunch?");
        AppRun.tap(root, "Send");
        AppRun.waitUntil("the sent confirmation", () -> AppRun.shows(root, "Your question has been sent"));
        JsonObject post = BackendStandIn.store().items("post").stream().filter(p -> "Is there a vegan lunch?".equals(p.get("info").getAsString())).findFirst().get();
        JsonObject channel = BackendStandIn.store().item("channel", post.get("channelId").getAsInt());
        // Joined into one string so one assertion checks the post's name (the theme), the
        // channel's event and the author id.
        assertEquals("Catering event:" + panel + " 2", post.get("name").getAsString() + " " + channel.get("entityType").getAsString() + ":"
                + channel.get("entityId").getAsInt() + " " + post.get("authorId").getAsInt());
    }

    private static android.graphics.Rect bounds(View view) {
        android.graphics.Rect rect = new android.graphics.Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    /** The send icon of the screen's top bar. */
    private static View sendIcon(ScreenActivity screen) {
        // The bar's icons sit in the first LinearLayout inside its Toolbar. They are added after
        // layout, so the wait needs at least one icon; the last is taken as send.
        Toolbar bar = AppRun.find(screen.findViewById(R.id.topbar), Toolbar.class);
        LinearLayout icons = AppRun.find(bar, LinearLayout.class);
        AppRun.waitUntil("the send icon", () -> icons.getChildCount() > 0);
        return icons.getChildAt(icons.getChildCount() - 1);
    }
}
