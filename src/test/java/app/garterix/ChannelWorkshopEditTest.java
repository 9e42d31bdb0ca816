/*
 * Robolectric test that edits an existing channel through its workshop form. It seeds a user, a
 * group and a channel with an access rule. It then builds its own screen, whose
 * CHANNEL_WORKSHOP_COMPONENT carries the channel as asServed returns it, and adds a drawer item
 * that opens it. openForm launches the app and opens that item, and save taps Save channel, waits
 * for the store to hold the change, then waits for a fresh Channel updated dialog and dismisses
 * it. After the second save, the component's entity is replaced with the stored channel and the
 * form is opened again to check that it reloads the saved state.
 */
package app.garterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.network.ApiManager;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The workshop of an existing channel (a screen that carries the channel as its entity): the
 * channel's access rule shows on the form; an empty title keeps Save channel disabled; a new title
 * and Save channel keep the rule, the members and the groups at the server ("Channel updated"
 * shows); Move to archive and a new type, saved, are stored, and the form opened again (its screen
 * carrying the channel as the server now returns it) shows the restore label and the type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChannelWorkshopEditTest {

    /** The channel as GET channel/{id} returns it, less the members and posts the form doesn't read. */
    private static JsonObject asServed(int id) {
        // The channel is read through the app's own API client with a blocking call, so the entity
        // has the shape the server sends.
        JsonObject channel = ApiManager.Companion.getInstance().getChannel(id).blockingGet().getData();
        channel.remove("participants");
        channel.remove("posts");
        return channel;
    }

    /** Opens the channel's Edit form from the drawer, after a new launch. */
    private static ScreenActivity openForm(String item) {
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.openFromMenu(home, item);
        ScreenActivity workshop = AppRun.open(AppRun.nextStarted());
        AppRun.settle(workshop);
        return workshop;
    }

    /** Taps Save channel and confirms the "Channel updated" it shows, once the server has the change. */
    private static void save(ScreenActivity workshop, java.util.function.BooleanSupplier stored) {
        // The dialog already on record is kept, so the wait below accepts only a dialog opened
        // after this tap and not an older one.
        Dialog before = ShadowDialog.getLatestDialog();
        AppRun.tap(workshop.getWindow().getDecorView(), "Save channel");
        // Waiting on the store first means the dialog is only looked for once the request has
        // landed.
        AppRun.waitUntil("the change at the server", stored);
        AppRun.waitUntil("Channel updated", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Channel updated"));
        AppRun.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        AppRun.settle(workshop);
    }

    @Test
    public void editsAChannelKeepingItsRuleMembersAndGroups() {
        AppRun.pointAtBackend();
        // The ids come from what the store assigns, so the later assertions compare against them
        // rather than against fixed numbers.
        int ursa = BackendStandIn.store().add("user", JsonParser.parseString("{\"name\": \"Ursa\", \"surName\": \"Ruled\"}").getAsJsonObject()).get("id").getAsInt();
        int kites = BackendStandIn.store().add("group", JsonParser.parseString("{\"name\": \"Kite club\"}").getAsJsonObject()).get("id").getAsInt();
        // members 1 and 2, the group, and a rule: viewed by the speakers and by Ursa
        JsonObject channel = biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponentTest.channel("Kite flyers");
        int id = channel.get("id").getAsInt();
        channel.add("groups", JsonParser.parseString("[" + kites + "]"));
        // One role ([3]), one user (Ursa) and no groups give the summary "Roles: 1, By user: 1, By
        // group: 0" that is checked after opening.
        channel.add("access", JsonParser.parseString("[{\"operation\": \"view\", \"roles\": [3], \"allRoles\": false, \"users\": [" + ursa + "], \"groups\": []}]"));
        AppRun.logIn(1);
        // the test's own Edit screen for its channel (ids of its own: the channel's)
        JsonObject screen = JsonParser.parseString("{\"id\": " + id + ", \"type\": \"screen\", \"name\": \"Edit kites\", \"title\": \"Edit kites\","
                + " \"template\": {\"id\": 1}, \"regions\": [{\"name\": \"content\", \"components\": [{\"id\": " + (100000 + id)
                + ", \"type\": \"CHANNEL_WORKSHOP_COMPONENT\"}]}]}").getAsJsonObject();
        // The component is kept so the second opening can swap its entity in place; the screen
        // added to the store holds this same object, so the swap reaches the store.
        JsonObject workshopComponent = screen.getAsJsonArray("regions").get(0).getAsJsonObject().getAsJsonArray("components").get(0).getAsJsonObject();
        workshopComponent.add("entity", asServed(id));
        BackendStandIn.store().list("components").add(screen);
        BackendStandIn.store().list("menu").add(JsonParser.parseString("{\"id\": " + id + ", \"name\": \"Edit kites\", \"weight\": 0, "
                + "\"image\": \"{{root}}/media/placeholder.png\", \"action\": {\"type\": \"next\", \"component\": {\"id\": " + id + "}}}"));
        BackendStandIn.store().touch();

        ScreenActivity workshop = openForm("Edit kites");
        View root = workshop.getWindow().getDecorView();
        // The summary counts the seeded rule as it arrived in the entity.
        assertTrue(AppRun.shows(root, "Roles: 1, By user: 1, By group: 0"));
        Button save = (Button) AppRun.text(root, "Save channel");
        // An untouched form has nothing to save, so the button starts disabled.
        assertFalse(save.isEnabled());
        EditText title = AppRun.find(workshop.findViewById(biz.i20.campuzcore.R.id.title_wrapper), EditText.class);
        // A title of only a space must still leave the button disabled.
        title.setText(" ");
        AppRun.settle(workshop);
        assertFalse(save.isEnabled());

        title.setText("Kite flyers club");
        AppRun.settle(workshop);
        // The store's title is polled until it reads Kite flyers club, and only then is the dialog
        // confirmed.
        save(workshop, () -> "Kite flyers club".equals(BackendStandIn.store().item("channel", id).get("title").getAsString()));
        JsonObject stored = BackendStandIn.store().item("channel", id);
        // The saved channel must still carry the rule, the members [1,2] and the group, even
        // though only the title changed.
        JsonObject rule = stored.getAsJsonArray("access").get(0).getAsJsonObject();
        assertEquals("view", rule.get("operation").getAsString());
        assertEquals("[3]", rule.get("roles").toString());
        assertEquals("[" + ursa + "]", rule.get("users").toString());
        assertEquals("[1,2]", stored.get("participants").toString());
        assertEquals("[" + kites + "]", stored.get("groups").toString());
        // the saved channel is the form's new baseline: nothing is left to save
        assertFalse(save.isEnabled());

        AppRun.tap(root, "Move to archive");
        // Archiving alone counts as a change, so Save channel becomes enabled again.
        assertTrue(save.isEnabled());
        AppRun.tap(root, "Channel type");
        AppRun.waitUntil("the types", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView types = AppRun.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        // Every row of the types list is scanned and the one reading Feed is clicked; the stored
        // value is the lower-case feed.
        for (int i = 0; i < types.getCount(); i++) {
            if ("Feed".equals(types.getItemAtPosition(i).toString())) {
                types.performItemClick(null, i, i);
            }
        }
        AppRun.settle(workshop);
        // has is checked before getAsBoolean because archive may be missing from the stored
        // channel before this save lands.
        save(workshop, () -> BackendStandIn.store().item("channel", id).has("archive")
                && BackendStandIn.store().item("channel", id).get("archive").getAsBoolean());
        assertEquals("feed", BackendStandIn.store().item("channel", id).get("channelType").getAsString());
        // The members must survive the second save too.
        assertEquals("[1,2]", BackendStandIn.store().item("channel", id).get("participants").toString());

        // the form opened again: its screen carries the channel as the server returns it now
        workshopComponent.add("entity", asServed(id));
        // The store's components list holds this same screen object, so the new entity is already
        // there; touch follows, as after the first setup.
        BackendStandIn.store().touch();
        ScreenActivity again = openForm("Edit kites");
        View form = again.getWindow().getDecorView();
        // The archived channel now offers Restore from archive in place of Move to archive.
        assertTrue(AppRun.shows(form, "Restore from archive"));
        assertTrue(AppRun.shows(form, "Feed"));
        assertTrue(AppRun.shows(form, "Roles: 1, By user: 1, By group: 0"));
        // The title from the first save survives the second save and the reload.
        assertEquals("Kite flyers club", AppRun.find(again.findViewById(biz.i20.campuzcore.R.id.title_wrapper), EditText.class).getText().toString());
    }
}
