package app.zalvero.fire;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.ui.binding.ItemMediaBoxBinding;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The broadcast screen: the current and the next event by name; a tap on the fire marks the
 * current event and the counts show the user's marks, all marks and the people who marked; the media box starts a stream only with a title and stops it;
 * "I am at this event" on the next event opens its fire.
 */
@RunWith(RobolectricTestRunner.class)
public class FireComponentTest {

    @Test
    public void fireIsCountedAndTheBoxStreams() {
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.signIn(2);
        mark(1);
        mark(3);
        mark(3);
        AppRun.openFromMenu(home, "Broadcast");
        View screen = home.getWindow().getDecorView();
        AppRun.waitUntil("the events and their marks", () -> AppRun.shows(screen, "Opening keynote")
                && AppRun.shows(screen, "Workshop: building apps") && "2".equals(count(screen, "People")));
        assertEquals("3", count(screen, "Marks"));
        AppRun.shot(home, "/tmp/i24-broadcast.png");

        ImageButton fire = AppRun.find((View) AppRun.text(screen, "Fire!").getParent(), ImageButton.class);
        AppRun.tap(fire);
        AppRun.waitUntil("the counted fire", () -> "1".equals(count(screen, "Your marks"))
                && "4".equals(count(screen, "Marks")) && "3".equals(count(screen, "People")));
        assertEquals(1, BackendStandIn.store().items("label").stream()
                .filter(l -> l.get("authorId").getAsInt() == 2 && l.get("entityId").getAsInt() == 101).count());

        ItemMediaBoxBinding box = DataBindingUtil.findBinding(AppRun.text(screen, "Media box 1"));
        AppRun.tap(box.start);
        AlertDialog untitled = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.tap(untitled.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitUntil("the warning", () -> AppRun.shows(screen, "Заполните название стрима"));
        assertEquals("idle", mediaBox().get("state").getAsString());
        AppRun.tap(box.start);
        AlertDialog titled = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.find(titled.getWindow().getDecorView(), EditText.class).setText("Morning stream");
        AppRun.tap(titled.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitUntil("the streaming box", () -> AppRun.shows(screen, "Morning stream")
                && "streaming".equals(mediaBox().get("state").getAsString()));
        ItemMediaBoxBinding streaming = DataBindingUtil.findBinding(AppRun.text(screen, "Media box 1"));
        AppRun.tap(streaming.stop);
        AppRun.waitUntil("the stopped box", () -> "idle".equals(mediaBox().get("state").getAsString()));

        AppRun.tap(screen, "I am at this event");
        AppRun.waitUntil("the next event's fire", () -> !AppRun.shows(screen, "Opening keynote")
                && AppRun.shows(screen, "Workshop: building apps"));
        AppRun.shot(home, "/tmp/i24-next-fire.png");
    }

    /** A fire mark of the user on the current event, at the server. */
    private static void mark(int userId) {
        JsonObject label = new JsonObject();
        label.addProperty("labelType", "fire");
        label.addProperty("entityId", 101);
        label.addProperty("authorId", userId);
        BackendStandIn.store().add("label", label);
    }

    /** The value of the first marks row with the title. */
    private static String count(View screen, String title) {
        TextView row = AppRun.text(screen, title);
        return row == null ? null : ((TextView) ((ViewGroup) row.getParent()).getChildAt(2)).getText().toString();
    }

    private static JsonObject mediaBox() {
        return BackendStandIn.store().list("fire", "mediaboxes").get(0);
    }
}
