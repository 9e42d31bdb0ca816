/*
 * Tests two ways of reaching people from an event's screen, both against the BackendStandIn store.
 * The event screen is opened by running the default action built for the event entity. Each later
 * screen is opened from the intent the previous one started. Results are read from the store:
 * posts are found by their text, and the channel they went to is checked for what it belongs to.
 * panel() is shared with the questions screen test as a fresh event to ask about.
 */
package app.question;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.AppRun;
import app.access.filter.ContentManager;
import app.action.ActionExecutor;
import app.entity.factory.ActionBuilder;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The event screen's "Ask a question" asks in a dialog; an empty question is refused with the
 * app's message, a written one is stored as a post in the event's feedback channel.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionDelegateTest {

    /** An event an hour from now, "Robot ethics panel", stored at the server. */
    static JsonObject panel() {
        JsonObject panel = new JsonObject();
        panel.addProperty("name", "Robot ethics panel");
        // Times are Unix seconds: the event starts in one hour and lasts one. Callers read the id
        // back from this object after the store has added it.
        panel.addProperty("dateStart", System.currentTimeMillis() / 1000 + 3600);
        panel.addProperty("dateEnd", System.currentTimeMillis() / 1000 + 7200);
        BackendStandIn.store().add("event", panel);
        return panel;
    }

    @Test
    public void asksAQuestionAboutAnEvent() {
        AppRun.pointAtBackend();
        // Grants every role view access to showQuestionOnEventScreen, added to the store's
        // settings before the app launches.
        BackendStandIn.store().settings().getAsJsonArray("function_access").add(JsonParser.parseString(
                "{\"machine_name\": \"showQuestionOnEventScreen\", \"access\": [{\"operation\": \"view\", \"allRoles\": true}]}"));
        JsonObject panel = panel();
        AppRun.logIn(2);
        AppRun.launch();
        // the event's screen as its list row opens it (the program and schedule lists show no rows here yet)
        ActionExecutor.execute(ActionBuilder.defaultAction(ContentManager.Companion.getEntityOfType("event", panel.get("id").getAsInt())));
        ScreenActivity event = AppRun.open(AppRun.nextStarted());
        View screen = event.getWindow().getDecorView();
        AppRun.waitUntil("the event", () -> AppRun.shows(screen, "Robot ethics panel") && AppRun.shows(screen, "Ask a question"));

        AppRun.tap(screen, "Ask a question");
        // Waiting on the dialog's type keeps the test from taking some other dialog that appeared
        // first.
        AppRun.waitUntil("the question dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        AppRun.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming with no text shows the app's toast.
        assertEquals("Enter your question", ShadowToast.getTextOfLatestToast());

        AppRun.tap(screen, "Ask a question");
        // The second tap builds a new dialog; waiting for one other than the first keeps the text
        // from going into the old one.
        AppRun.waitUntil("the question dialog again", () -> ShadowDialog.getLatestDialog() != dialog);
        MaterialDialog again = (MaterialDialog) ShadowDialog.getLatestDialog();
        again.getInputEditText().setText("Is there a recording?");
        AppRun.tap(again.getButton(DialogInterface.BUTTON_POSITIVE));
        JsonObject[] asked = new JsonObject[1];
        // Polls the store until a post with exactly this text exists; the array carries it out of
        // the lambda.
        AppRun.waitUntil("the question", () -> (asked[0] = BackendStandIn.store().items("post").stream()
                .filter(p -> p.get("info").getAsString().equals("Is there a recording?")).findFirst().orElse(null)) != null);
        JsonObject channel = BackendStandIn.store().item("channel", asked[0].get("channelId").getAsInt());
        assertEquals(2, asked[0].get("authorId").getAsInt());
        // The question is posted by the signed-in user 2 into a channel whose entity is this
        // event.
        assertEquals("event:" + panel.get("id").getAsInt(), channel.get("entityType").getAsString() + ":" + channel.get("entityId").getAsInt());
    }

    /** A speaker's screen opens a personal chat with them from its "Message" option, where the message is stored. */
    @Test
    public void opensAChatWithASpeaker() {
        AppRun.pointAtBackend();
        AppRun.logIn(2);
        AppRun.launch();
        // Event 101 is not seeded here and comes from the store's own data.
        ActionExecutor.execute(ActionBuilder.defaultAction(ContentManager.Companion.getEntityOfType("event", 101)));
        ScreenActivity event = AppRun.open(AppRun.nextStarted());
        View screen = event.getWindow().getDecorView();
        AppRun.waitUntil("the speaker", () -> AppRun.shows(screen, "Speaker Clara"));
        AppRun.tap(screen, "Speaker Clara");
        ScreenActivity speaker = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the speaker's options", () -> AppRun.shows(speaker.getWindow().getDecorView(), "Message"));
        AppRun.tap(speaker.getWindow().getDecorView(), "Message");
        ScreenActivity chat = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the chat with the speaker", () -> AppRun.shows(chat.getWindow().getDecorView(), "Clara Speaker"));
        ((android.widget.EditText) chat.findViewById(biz.i20.campuzcore.R.id.input)).setText("Thank you for the keynote");
        AppRun.tap(chat.findViewById(biz.i20.campuzcore.R.id.action));
        AppRun.waitUntil("the message", () -> BackendStandIn.store().items("post").stream()
                .anyMatch(p -> "Thank you for the keynote".equals(p.get("info").getAsString())));
        JsonObject post = BackendStandIn.store().items("post").stream()
                .filter(p -> "Thank you for the keynote".equals(p.get("info").getAsString())).findFirst().get();
        JsonObject channel = BackendStandIn.store().item("channel", post.get("channelId").getAsInt());
        assertEquals("personal", channel.get("channelType").getAsString());
        // A personal channel between the signed-in user 2 and user 3, listed in that order.
        assertEquals("[2,3]", channel.get("participants").toString());
    }
}
