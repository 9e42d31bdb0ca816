/*
 * Tests the Broadcast screen built from components screen 12, whose first entity is the current
 * event. The first test moves that event's dates so it is on air and adds fire marks by users 1
 * and 3. It then checks the mark counts before and after user 2 taps the fire, the media box
 * dialog with and without a title, and the stand-alone accept button. The second test removes the
 * event's place and expects its card to show anyway, restoring the place in a finally block.
 * count, value and all read texts from the view tree, and mediaBox reads the first stored media
 * box.
 */
package app.zalvero.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.ui.binding.ItemMediaBoxBinding;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The broadcast screen: the current and the next event by name, the current one on air till its end; a tap on the fire marks the
 * current event and the counts show the user's marks, all marks and the people who marked; the media box starts a stream only with a title and stops it;
 * the stand-alone marks block counts the current event too, and the stand-alone "I am at this event"
 * opens the next event's fire.
 */
@RunWith(RobolectricTestRunner.class)
public class FireComponentTest {

    @Test
    public void fireIsCountedAndTheBoxStreams() {
        AppRun.pointAtBackend();
        // the current event began at noon on last month's last day and ends on a later day than today: on air, not soon or over
        for (com.google.gson.JsonElement screen : BackendStandIn.store().list("components")) {
            // Edits the entity of the first component in the first region of screen 12. dateEnd is
            // set one day ahead. dateStart is noon on the day before this month's 1st, so on the
            // 15th it falls on the last day of the previous month.
            if (screen.getAsJsonObject().get("id").getAsInt() == 12) {
                screen.getAsJsonObject().getAsJsonArray("regions").get(0).getAsJsonObject().getAsJsonArray("components").get(0)
                        .getAsJsonObject().getAsJsonObject("entity").addProperty("dateEnd", System.currentTimeMillis() / 1000 + 24 * 3600);
                screen.getAsJsonObject().getAsJsonArray("regions").get(0).getAsJsonObject().getAsJsonArray("components").get(0)
                        .getAsJsonObject().getAsJsonObject("entity").addProperty("dateStart", java.time.LocalDate.now().withDayOfMonth(1)
                                .minusDays(1).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toEpochSecond());
            }
        }
        // touch follows the edits and comes before the app is launched.
        BackendStandIn.store().touch();
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.signIn(2);
        // User 1 marks once and user 3 twice, so before user 2 acts there are 3 marks from 2
        // people.
        mark(1);
        mark(3);
        mark(3);
        AppRun.openFromMenu(home, "Broadcast");
        View screen = home.getWindow().getDecorView();
        AppRun.waitUntil("the events and their marks", () -> AppRun.shows(screen, "Opening keynote")
                && AppRun.shows(screen, "Workshop: building apps") && "2".equals(count(screen, "People")));
        assertEquals("3", count(screen, "Marks"));
        assertTrue(AppRun.shows(screen, "On air") && !AppRun.shows(screen, "Expired"));
        // all counts only views that are shown and laid out: two "On air" labels and one "Soon".
        assertEquals(List.of(2, 1), List.of(all(screen, "On air").size(), all(screen, "Soon").size())); // Soon: the next event's card
        // Every shown Marks row reads 3 before the tap.
        assertEquals(List.of("3", "3", "3"), all(screen, "Marks").stream().map(FireComponentTest::value).collect(Collectors.toList()));

        // The fire button is looked for inside the parent of the "Fire!" label.
        ImageButton fire = AppRun.find((View) AppRun.text(screen, "Fire!").getParent(), ImageButton.class);
        AppRun.tap(fire);
        // After user 2's tap: Your marks 0+1 = 1, Marks 3+1 = 4, People 2+1 = 3.
        AppRun.waitUntil("the counted fire", () -> "1".equals(count(screen, "Your marks"))
                && "4".equals(count(screen, "Marks")) && "3".equals(count(screen, "People")));
        // Exactly one label by author 2 on entity 101, the same entity id that mark() uses.
        assertEquals(1, BackendStandIn.store().items("label").stream()
                .filter(l -> l.get("authorId").getAsInt() == 2 && l.get("entityId").getAsInt() == 101).count());

        // findBinding walks up from the "Media box 1" text to the item's ItemMediaBoxBinding.
        ItemMediaBoxBinding box = DataBindingUtil.findBinding(AppRun.text(screen, "Media box 1"));
        AppRun.tap(box.start);
        AlertDialog untitled = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming with no title must show the warning text, and the stored box must stay idle.
        AppRun.tap(untitled.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitUntil("the warning", () -> AppRun.shows(screen, "Заполните название стрима"));
        assertEquals("idle", mediaBox().get("state").getAsString());
        AppRun.tap(box.start);
        AlertDialog titled = (AlertDialog) ShadowDialog.getLatestDialog();
        // With a title typed into the dialog's field, the box shows the title and the stored state
        // becomes streaming.
        AppRun.find(titled.getWindow().getDecorView(), EditText.class).setText("Morning stream");
        AppRun.tap(titled.getButton(DialogInterface.BUTTON_POSITIVE));
        AppRun.waitUntil("the streaming box", () -> AppRun.shows(screen, "Morning stream")
                && "streaming".equals(mediaBox().get("state").getAsString()));
        // The binding is looked up again from the current "Media box 1" text instead of reusing
        // the one found before streaming.
        ItemMediaBoxBinding streaming = DataBindingUtil.findBinding(AppRun.text(screen, "Media box 1"));
        AppRun.tap(streaming.stop);
        AppRun.waitUntil("the stopped box", () -> "idle".equals(mediaBox().get("state").getAsString()));

        List<TextView> accept = all(screen, "I am at this event");
        AppRun.tap(accept.get(accept.size() - 1));
        AppRun.waitUntil("the next event's fire", () -> !AppRun.shows(screen, "Opening keynote")
                && AppRun.shows(screen, "Workshop: building apps"));
    }

    /** An event held at no place still shows its card on the broadcast screen. */
    @Test
    public void showsAnEventWithoutAPlace() {
        AppRun.pointAtBackend();
        JsonObject event = null;
        for (com.google.gson.JsonElement screen : BackendStandIn.store().list("components")) {
            if (screen.getAsJsonObject().get("id").getAsInt() == 12) {
                event = screen.getAsJsonObject().getAsJsonArray("regions").get(0).getAsJsonObject().getAsJsonArray("components").get(0)
                        .getAsJsonObject().getAsJsonObject("entity");
            }
        }
        // The removed place and first relationship are kept so the finally block can put them
        // back.
        com.google.gson.JsonElement place = event.remove("place");
        com.google.gson.JsonElement atPlace = event.getAsJsonArray("relationships").remove(0);
        BackendStandIn.store().touch();
        // The finally block restores the entity even when the wait fails, because the other test
        // uses the same stored screen.
        try {
            ScreenActivity home = (ScreenActivity) AppRun.launch();
            AppRun.signIn(2);
            AppRun.openFromMenu(home, "Broadcast");
            View screen = home.getWindow().getDecorView();
            AppRun.waitUntil("the current event", () -> AppRun.shows(screen, "Opening keynote") && AppRun.shows(screen, "Fire!"));
        } finally {
            // the other test shows the event at its place
            event.add("place", place);
            event.getAsJsonArray("relationships").add(atPlace);
            BackendStandIn.store().touch();
        }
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
        // Returns null when no row has the title. A waitUntil condition such as "2".equals(null)
        // is then false and keeps waiting.
        return row == null ? null : value(row);
    }

    /** The value beside a marks row's title. */
    private static String value(TextView title) {
        // The value is the third child (index 2) of the title's parent row.
        return ((TextView) ((ViewGroup) title.getParent()).getChildAt(2)).getText().toString();
    }

    /** The shown text views under the view that show the text, top to bottom. */
    private static List<TextView> all(View view, String text) {
        List<TextView> found = new ArrayList<>();
        // Matches only views that are shown and have a width; contentEquals compares the full text
        // exactly. A parent is added before its children, so results follow the tree's order.
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && text.contentEquals(((TextView) view).getText())) {
            found.add((TextView) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found.addAll(all(((ViewGroup) view).getChildAt(i), text));
        }
        return found;
    }

    private static JsonObject mediaBox() {
        // The first media box in the store's "fire"/"mediaboxes" list, read fresh on each call so
        // waits see its current state.
        return BackendStandIn.store().list("fire", "mediaboxes").get(0);
    }
}
