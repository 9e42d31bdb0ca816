/*
 * Runs the push manager through one long scenario against the BackendStandIn store. It seeds a
 * push scheduled three hours ahead, signs in and opens the manager from the menu. Each later step
 * starts a form activity from the list, acts on it, and checks the pushes the store holds. The
 * checks use the store's own pushes as well as the seeded one. Row layout is judged by whether the
 * global visible rectangles of the icon, schedule and title views intersect. Sending is
 * asynchronous, so stored() polls the store for a push with the given message.
 */
package app.push.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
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
 * The push manager lists the pushes readably; a new push can't be sent without its text and is
 * created with its addressee roles (the bar's title back once they are saved), date and channel
 * post; a scheduled push is edited (sent now) and duplicated from its row menu; a sent push opens
 * read-only with the reason shown.
 */
@RunWith(RobolectricTestRunner.class)
public class PushListComponentTest {

    @Test
    public void createsEditsAndDuplicatesPushes() {
        AppRun.pointAtBackend();
        JsonObject bus = new JsonObject();
        bus.addProperty("message", "Bus leaves at 18:00");
        bus.addProperty("status", "scheduled");
        // fixedDate is in seconds; three hours ahead, so the later "send now" edit must move it to
        // now or earlier.
        bus.addProperty("fixedDate", System.currentTimeMillis() / 1000 + 3 * 3600);
        bus.add("uids", new JsonArray());
        bus.add("rids", new JsonArray());
        bus.addProperty("postChannelId", -1);
        bus.addProperty("isEditLocked", true);
        BackendStandIn.store().add("push", bus);
        AppRun.logIn(1);
        ScreenActivity manager = (ScreenActivity) AppRun.launch();
        AppRun.openFromMenu(manager, "Push manager");
        View list = manager.getWindow().getDecorView();
        // "Workshop tomorrow at 10:00" is not seeded here and comes from the store's own pushes;
        // both must show before the list counts as loaded.
        AppRun.waitUntil("the pushes", () -> AppRun.shows(list, "Bus leaves at 18:00") && AppRun.shows(list, "Workshop tomorrow at 10:00"));
        // The text view's grandparent is taken as the row, so the R.id lookups below depend on
        // that layout depth.
        View row = (View) AppRun.text(list, "Bus leaves at 18:00").getParent().getParent();
        // Shown and of non-zero height: the date must take space, not just be visible in the view
        // tree.
        assertTrue(row.findViewById(R.id.schedule).isShown() && row.findViewById(R.id.schedule).getHeight() > 0);
        assertFalse("the menu icon covers the title", Rect.intersects(bounds(row.findViewById(R.id.icon)), bounds(row.findViewById(R.id.title))));
        assertFalse("the date runs into the title", Rect.intersects(bounds(row.findViewById(R.id.schedule)), bounds(row.findViewById(R.id.title))));

        // The add button is the floating menu's first child; the fire button may be absent, and
        // then there is no overlap to check.
        View add = ((ViewGroup) manager.findViewById(R.id.floating_btn_menu)).getChildAt(0);
        View fire = manager.findViewById(R.id.fire_btn);
        assertTrue("the fire button covers the add button", fire == null || !Rect.intersects(bounds(add), bounds(fire)));
        AppRun.tap(add);
        ScreenActivity create = AppRun.open(AppRun.nextStarted());
        View form = create.getWindow().getDecorView();
        Button send = create.findViewById(R.id.save);
        EditText text = create.findViewById(R.id.title);
        // Whitespace only must leave Send disabled.
        text.setText("   ");
        assertFalse("a push without its text can't be sent", send.isEnabled());
        text.setText("Dinner at the main hall");
        AppRun.tap(form, "Addressees");
        AppRun.tap(form, "Roles");
        AlertDialog roles = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = roles.getListView();
        AppRun.waitUntil("the roles", () -> AppRun.shows(items, "Speaker"));
        // The row is clicked by its child index, which equals the adapter position only while the
        // list is unscrolled.
        int speaker = items.indexOfChild(AppRun.text(items, "Speaker"));
        items.performItemClick(items.getChildAt(speaker), speaker, speaker);
        AppRun.tap(roles.getButton(AlertDialog.BUTTON_POSITIVE));
        AppRun.tap(form, "Save");
        AppRun.settle(create);
        // Once the addressees are saved the push form is back, and its bar must show the push
        // title string again.
        assertEquals("the bar's title once the addressees are saved", create.getString(R.string.push_notifications),
                AppRun.find(form, Toolbar.class).getTitle().toString());
        ((EditText) create.findViewById(R.id.channel_message)).setText("Dinner is served at seven");
        AppRun.tap(send);
        JsonObject dinner = stored("Dinner at the main hall");
        // The rids hold only the one role picked.
        assertEquals("[3]", dinner.get("rids").toString());
        assertEquals(321, dinner.get("postChannelId").getAsInt());
        assertEquals("Dinner is served at seven", dinner.get("postChannelText").getAsString());
        // No date was picked, so fixedDate must be within ten minutes of now either way.
        assertTrue(Math.abs(dinner.get("fixedDate").getAsLong() - System.currentTimeMillis() / 1000) < 600);
        AppRun.endFinished();

        AppRun.tap(list, "Bus leaves at 18:00");
        ScreenActivity edit = AppRun.open(AppRun.nextStarted());
        EditText title = edit.findViewById(R.id.title);
        // The edit form fills asynchronously; a title set before the old text arrives could be
        // overwritten by it.
        AppRun.waitUntil("the push's text", () -> "Bus leaves at 18:00".equals(title.getText().toString()));
        title.setText("Bus leaves at 18:30");
        AppRun.tap(edit.findViewById(R.id.send_now_switcher));
        AppRun.tap(edit.findViewById(R.id.save));
        JsonObject edited = stored("Bus leaves at 18:30");
        // Same id: the edit updated the seeded push rather than adding a new one.
        assertEquals(bus.get("id"), edited.get("id"));
        assertTrue(edited.get("fixedDate").getAsLong() <= System.currentTimeMillis() / 1000);
        AppRun.endFinished();

        // Counted before duplicating; the test expects the store to append the copy, and reads it
        // at this index below.
        int pushes = BackendStandIn.store().items("push").size();
        AppRun.waitUntil("the pushes", () -> AppRun.shows(list, "Workshop tomorrow at 10:00"));
        View workshop = (View) AppRun.text(list, "Workshop tomorrow at 10:00").getParent().getParent();
        // The row's icon opens its menu, from which "Duplicate" is chosen.
        AppRun.tap(workshop.findViewById(R.id.icon));
        AppRun.choose("Duplicate");
        ScreenActivity duplicate = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the copy's text", () -> "Workshop tomorrow at 10:00".equals(((EditText) duplicate.findViewById(R.id.title)).getText().toString()));
        AppRun.tap(duplicate.findViewById(R.id.save));
        // Only the copy is new, so the count grows by exactly one.
        AppRun.waitUntil("the copy", () -> BackendStandIn.store().items("push").size() == pushes + 1);
        JsonObject copy = BackendStandIn.store().items("push").get(pushes);
        assertEquals("Workshop tomorrow at 10:00", copy.get("message").getAsString());
        assertEquals("[2]", copy.get("uids").toString());
        AppRun.endFinished();

        AppRun.tap(list, "The keynote starts in 10 minutes");
        ScreenActivity sent = AppRun.open(AppRun.nextStarted());
        View card = sent.getWindow().getDecorView();
        AppRun.waitUntil("the reason", () -> AppRun.shows(card, "This notification has already been sent"));
        // A sent push opens read-only: its text field is disabled.
        assertFalse(sent.findViewById(R.id.title).isEnabled());
    }

    /** The push the store holds with the text, once the app sent it. */
    private static JsonObject stored(String message) {
        // A one-element array lets the lambda hand the push out, since a captured local must be
        // effectively final. The wait goes on until a push with exactly this message exists.
        JsonObject[] push = new JsonObject[1];
        AppRun.waitUntil("the push \"" + message + "\"", () -> (push[0] = BackendStandIn.store().items("push").stream()
                .filter(p -> message.equals(p.get("message").getAsString())).findFirst().orElse(null)) != null);
        return push[0];
    }

    private static Rect bounds(View view) {
        Rect rect = new Rect();
        // Fills the rect with the view's visible part in window-global coordinates, so views under
        // different parents can be compared for overlap.
        view.getGlobalVisibleRect(rect);
        return rect;
    }
}
