package app.garterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.AppRun;
import app.engine.manager.DCUserManager;
import app.network.ApiManager;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The access rule picker, opened from a new channel's "Add access": confirming the role dialog
 * (its button reads OK) with no role leaves the rule unset (Not selected); a picked role, a
 * picked user and a group picked by tapping its named row each show on their row; done puts the rule
 * on the channel form, and Create channel stores it with the channel (flat, as channels are read):
 * the form closes with no error, and Channels lists the new channel beside the user's other one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class GarteRixComponentTest {

    /** The dialog the row's tap opens, once it shows the text. */
    private static View dialogOf(ScreenActivity picker, String row, String text) {
        Dialog before = row == null ? null : ShadowDialog.getLatestDialog();
        if (row != null) {
            AppRun.tap(picker.getWindow().getDecorView(), row);
        }
        AppRun.waitUntil("the dialog with " + text, () -> {
            AppRun.settle(picker);
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog != before && dialog.isShowing() && AppRun.shows(dialog.getWindow().getDecorView(), text);
        });
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The text under the row's title. */
    private static String subtitle(ScreenActivity picker, String row) {
        AppRun.settle(picker);
        View title = AppRun.text(picker.getWindow().getDecorView(), row);
        return ((android.widget.TextView) ((View) title.getParent()).findViewById(app.databinding.ViewIds.subtitle)).getText().toString();
    }

    @Test
    public void setsTheRuleByRoleUserAndGroup() {
        AppRun.pointAtBackend();
        BackendStandIn.store().settings().getAsJsonArray("roles").add(JsonParser.parseString(
                "{\"id\": 7, \"key\": \"volunteer\", \"defaultValue\": \"Volunteer\"}"));
        int ivy = BackendStandIn.store().add("user", JsonParser.parseString("{\"name\": \"Ivy\", \"surName\": \"Picked\"}").getAsJsonObject()).get("id").getAsInt();
        BackendStandIn.store().add("user", JsonParser.parseString("{\"name\": \"Jon\", \"surName\": \"Passed\"}").getAsJsonObject());
        BackendStandIn.store().add("group", JsonParser.parseString("{\"name\": \"Choir\"}").getAsJsonObject());
        int chess = BackendStandIn.store().add("group", JsonParser.parseString("{\"name\": \"Chess club\"}").getAsJsonObject()).get("id").getAsInt();
        biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponentTest.channel("Chess evenings");
        AppRun.signIn(1);
        DCUserManager.getInstance().saveUser(ApiManager.Companion.getInstance().getUserInfo().blockingGet().body().getData());
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.openFromMenu(home, "New channel");
        ScreenActivity workshop = AppRun.open(AppRun.nextStarted());
        AppRun.settle(workshop);
        AppRun.tap(workshop.getWindow().getDecorView(), "Add access");
        ScreenActivity picker = AppRun.open(AppRun.nextStarted());
        AppRun.settle(picker);

        AppRun.tap(dialogOf(picker, "Roles", "Volunteer"), "OK");
        assertEquals("Not selected", subtitle(picker, "Roles"));
        View roles = dialogOf(picker, "Roles", "Volunteer");
        AppRun.tap(roles, "Volunteer");
        AppRun.tap(roles, "OK");
        assertEquals("Volunteer", subtitle(picker, "Roles"));

        View users = dialogOf(picker, "By user", "Picked Ivy");
        // a user row holds its avatar, name and check box in one line, the name beside the avatar
        View ivyName = AppRun.text(users, "Picked Ivy"), ivyRow = (View) ivyName.getParent().getParent();
        View ivyAvatar = ivyRow.findViewById(app.databinding.ViewIds.avatar);
        int[] avatar = new int[2], name = new int[2], box = new int[2];
        ivyAvatar.getLocationInWindow(avatar);
        ivyName.getLocationInWindow(name);
        ivyRow.findViewById(app.databinding.ViewIds.checkbox).getLocationInWindow(box);
        assertTrue(avatar[0] + ivyAvatar.getWidth() <= name[0] && name[0] + ivyName.getWidth() <= box[0]
                && name[1] < avatar[1] + ivyAvatar.getHeight() && box[1] < avatar[1] + ivyAvatar.getHeight());
        AppRun.tap(users, "Picked Ivy");
        AppRun.tap(users, "Done");
        assertEquals("Picked Ivy", subtitle(picker, "By user"));

        View groups = dialogOf(picker, "By group", "Chess club");
        // the dialog's title stands above the groups' search and list, not over them
        int[] title = new int[2], search = new int[2];
        AppRun.text(groups, "Select from the list").getLocationInWindow(title);
        AppRun.find(groups, androidx.appcompat.widget.SearchView.class).getLocationInWindow(search);
        assertTrue(title[1] + AppRun.text(groups, "Select from the list").getHeight() <= search[1]);
        AppRun.tap(groups, "Chess club");
        AppRun.tap(groups, "Done");
        assertEquals("Chess club", subtitle(picker, "By group"));

        View done = picker.getWindow().getDecorView().findViewWithTag("ICON_DONE_TAG");
        assertTrue(done.isShown() && done.isEnabled());
        AppRun.tap(done);
        AppRun.settle(workshop);
        assertTrue(AppRun.shows(workshop.getWindow().getDecorView(), "Roles: 1, By user: 1, By group: 1"));

        AppRun.find(workshop.findViewById(biz.i20.campuzcore.R.id.title_wrapper), EditText.class).setText("Choir room");
        AppRun.settle(workshop);
        AppRun.tap(workshop.getWindow().getDecorView(), "Create channel");
        JsonObject[] made = new JsonObject[1];
        AppRun.waitUntil("the channel", () -> {
            for (JsonObject channel : BackendStandIn.store().items("channel")) {
                made[0] = channel.toString().contains("\"Choir room\"") ? channel : made[0];
            }
            return made[0] != null;
        });
        JsonObject rule = made[0].getAsJsonArray("access").get(0).getAsJsonObject();
        assertEquals("[7]", rule.get("roles").toString());
        assertEquals("[" + ivy + "]", rule.get("users").toString());
        assertEquals("[" + chess + "]", rule.get("groups").toString());

        // the form closes as without a rule: the confirmation, whose OK leads to the menu's screen
        View created = dialogOf(workshop, null, "Channel created");
        assertEquals(0, AppRun.find(workshop.findViewById(biz.i20.campuzcore.R.id.alert_overlay),
                androidx.recyclerview.widget.RecyclerView.class).getAdapter().getItemCount());
        AppRun.tap(created, "OK");
        View root = workshop.getWindow().getDecorView();
        AppRun.waitUntil("the menu's screen", () -> !AppRun.shows(root, "Create channel") && AppRun.shows(root, "Channels"));
        AppRun.tap(root, "Channels");
        AppRun.waitUntil("the channels", () -> AppRun.shows(root, "Choir room") && AppRun.shows(root, "Chess evenings"));
    }

    /**
     * The role dialog, open while the picker is recreated (a rotation), closes with it, as its
     * roles and listener are not kept; the Roles row opens it again and a role picked there shows.
     */
    @Test
    public void roleDialogClosesWhenThePickerIsRecreated() {
        AppRun.pointAtBackend();
        BackendStandIn.store().settings().getAsJsonArray("roles").add(JsonParser.parseString(
                "{\"id\": 8, \"key\": \"steward\", \"defaultValue\": \"Steward\"}"));
        AppRun.logIn(1);
        ScreenActivity workshop = AppRun.screenFromMenu(AppRun.launch(), "New channel");
        AppRun.settle(workshop);
        AppRun.tap(workshop.getWindow().getDecorView(), "Add access");
        ActivityController<ScreenActivity> picker = Robolectric.buildActivity(ScreenActivity.class, AppRun.nextStarted()).setup();
        AppRun.settle(picker.get());
        dialogOf(picker.get(), "Roles", "Steward");

        picker.recreate();
        AppRun.settle(picker.get());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        View roles = dialogOf(picker.get(), "Roles", "Steward");
        AppRun.tap(roles, "Steward");
        AppRun.tap(roles, "OK");
        assertEquals("Steward", subtitle(picker.get(), "Roles"));
    }
}
