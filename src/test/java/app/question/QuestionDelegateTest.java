package app.question;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import android.content.DialogInterface;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.engine.manager.DCUserManager;
import app.rxtrackable.RxDisposableTracker;
import backend.BackendStandIn;
import biz.i20.data.database.entity.EntityObject;

/** Job 21: asking a question about an event posts it to the event's feedback channel. */
@RunWith(RobolectricTestRunner.class)
public class QuestionDelegateTest {

    @Test
    public void asksAQuestionAboutAnEvent() {
        AppRun.pointAtBackend();
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        QuestionDelegate.INSTANCE.invokeActionQuestionFor(screen, new RxDisposableTracker(), EntityObject.Companion.create(101, "event"));
        AppRun.waitUntil("the question dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText("Is there a recording?");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JsonObject[] asked = new JsonObject[1];
        AppRun.waitUntil("the question", () -> (asked[0] = BackendStandIn.store().items("post").stream()
                .filter(p -> p.get("info").getAsString().equals("Is there a recording?")).findFirst().orElse(null)) != null);

        JsonObject question = asked[0];
        JsonObject channel = BackendStandIn.store().item("channel", question.get("channelId").getAsInt());
        assertEquals("Is there a recording?", question.get("info").getAsString());
        assertEquals(2, question.get("authorId").getAsInt());
        assertEquals("event:101", channel.get("entityType").getAsString() + ":" + channel.get("entityId").getAsInt());
    }
}
