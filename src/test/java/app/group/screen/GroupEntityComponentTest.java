/*
 * Robolectric test of the group screen that the drawer's Team item opens. It seeds an event, adds
 * Greta as a user in group 31, and renames group 31 while linking it to the event by id. It then
 * checks the header, the member list and, after a tab switch, the event list.
 */
package app.group.screen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.AppRun;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/** The drawer's Team opens the team's group: its header shows its name, its Participants tab its members, its Activity tab its events. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GroupEntityComponentTest {

    @Test
    public void teamShowsItsGroupMembersAndEvents() {
        AppRun.pointAtBackend();
        // Times are in seconds, so the event runs from one to two hours from now.
        long now = System.currentTimeMillis() / 1000;
        JsonObject event = BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"Robot build night\", \"dateStart\": " + (now + 3600)
                + ", \"dateEnd\": " + (now + 7200) + "}").getAsJsonObject());
        // Greta's groups list [31] is what makes her a member of the group edited below.
        BackendStandIn.store().addUser(JsonParser.parseString("{\"name\": \"Greta\", \"surName\": \"Member\", \"imageUrl\": \"\", \"roles\": [2], \"groups\": [31], \"points\": []}").getAsJsonObject());
        JsonObject group = BackendStandIn.store().item("group", 31);
        group.addProperty("name", "Team Green");
        // The relationship carries the new event's id, linking the group to that event.
        group.add("relationships", JsonParser.parseString("[{\"type\": \"event\", \"identifiers\": [" + event.get("id") + "], \"weight\": 0, \"relType\": \"event\"}]"));

        ScreenActivity home = (ScreenActivity) AppRun.launch();
        ScreenActivity screen = AppRun.screenFromMenu(home, "Team");
        View root = screen.getWindow().getDecorView();
        AppRun.waitUntil("the group's name", () -> AppRun.shows(root, "Team Green"));
        assertTrue(AppRun.shows(root, "Participants"));
        AppRun.waitUntil("the members", () -> AppRun.shows(root, "Member Greta"));
        // Boris, in no group, is no member
        assertFalse(AppRun.shows(root, "Participant Boris"));
        // The tab is tapped through the parent of its label view.
        AppRun.tap((View) AppRun.text(root, "Activity").getParent());
        AppRun.waitUntil("the group's events", () -> AppRun.shows(root, "Robot build night"));
    }
}
