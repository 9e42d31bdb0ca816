/*
 * Runs the channel screens against the backend store. Static helpers store discussion channels and
 * posts, read a channel's posts back by channelId, and open the channel list or the new channel
 * form after a login. The tests check what the store holds after each chat action (send, edit,
 * like, delete, image and push). They also cover a refused delete, a personal chat and channels
 * created in both forms. channel is public, and post, openChannels and openNewChannel are
 * package-private, so other tests in this package can build on them.
 */
package biz.i20.campuzcore.ng.engine.component.channel.discussion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;

import app.AppRun;
import backend.BackendStandIn;
import biz.i20.campuzcore.R;
import biz.i20.campuzcore.ng.cloudmessaging.fcm.ZalveroFirebaseMessagingService;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.widget.bottomsheetdialogmenu.BottomMenuDialogFragment;

/**
 * The channel list shows the user's channels with their newest message; a tapped channel opens its
 * chat with the posts, where the user sends (an empty message can't be sent), edits, deletes and
 * likes posts, attaches an image, and sees a post that another user wrote after a push; the list's
 * new chat button opens a personal chat with a picked user; a new channel is created with its
 * participants, and in the channel workshop once it has a name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelComponentTest {

    @Test
    public void listsChannelsAndRunsTheChat() throws Exception {
        // The backend is pointed at first, before the channel and its posts are stored and the app
        // is launched.
        AppRun.pointAtBackend();
        JsonObject club = channel("Robotics club");
        // These posts were written 7200 and 600 seconds ago, so the list must show the newer one,
        // "Meeting at five", as the channel's newest message.
        post(club, 1, "Welcome to the club", 7200);
        post(club, 1, "Meeting at five", 600);
        ScreenActivity screen = openChannels(2);
        View root = screen.getWindow().getDecorView();
        AppRun.waitUntil("the channels", () -> AppRun.shows(root, "Robotics club") && AppRun.shows(root, "Meeting at five"));

        AppRun.tap(root, "Robotics club");
        ScreenActivity chat = AppRun.open(AppRun.nextStarted());
        // Texts are looked up under the chat's list, so the text typed in the input field never
        // counts as a shown post.
        View chatRoot = chat.findViewById(R.id.list);
        AppRun.waitUntil("the posts", () -> AppRun.shows(chatRoot, "Welcome to the club") && AppRun.shows(chatRoot, "Meeting at five"));
        EditText input = chat.findViewById(R.id.input);
        View send = chat.findViewById(R.id.action);
        // The send and fire buttons' visible rectangles on screen must not overlap, so a tap on
        // send cannot land on the fire button.
        android.graphics.Rect sendBox = new android.graphics.Rect(), fireBox = new android.graphics.Rect();
        send.getGlobalVisibleRect(sendBox);
        chat.findViewById(R.id.fire_btn).getGlobalVisibleRect(fireBox);
        assertFalse("the fire button leaves the send button free", android.graphics.Rect.intersects(sendBox, fireBox));

        // Whitespace counts as empty: three spaces leave send unclickable.
        input.setText("   ");
        assertFalse("an empty message can't be sent", send.isClickable());
        input.setText("See you there");
        AppRun.tap(send);
        AppRun.waitUntil("the sent post", () -> AppRun.shows(chatRoot, "See you there"));
        // The last post stored for the channel is the one just sent, since posts() keeps the order
        // in which the store lists them.
        JsonObject sent = posts(club).get(posts(club).size() - 1).getAsJsonObject();
        assertEquals("See you there", sent.get("info").getAsString());
        assertEquals(2, sent.get("authorId").getAsInt());
        // The input is cleared once the message is sent.
        assertEquals("", input.getText().toString());

        // Edit puts the post's text back into the input; sending then changes the stored post with
        // the same id instead of adding a new one.
        longPress(chatRoot, "See you there", "Edit");
        assertEquals("See you there", input.getText().toString());
        input.setText("See you at six");
        AppRun.tap(send);
        AppRun.waitUntil("the edited post", () -> AppRun.shows(chatRoot, "See you at six"));
        assertEquals("See you at six", BackendStandIn.store().item("post", sent.get("id").getAsInt()).get("info").getAsString());
        // The edit banner is hidden after the edited post is sent.
        assertFalse(chat.findViewById(R.id.edit_post_info).isShown());

        View welcome = AppRun.text(chatRoot, "Welcome to the club");
        // The favorite button is found in the same parent as the post's text view.
        AppRun.tap(((View) welcome.getParent()).findViewById(R.id.favorite));
        // After the like, the post's _likedBy array holds exactly user 2.
        AppRun.waitUntil("the like", () -> BackendStandIn.store().item("post", post(club, 0).get("id").getAsInt())
                .getAsJsonArray("_likedBy").toString().equals("[2]"));

        longPress(chatRoot, "See you at six", "Delete");
        AppRun.waitUntil("the deletion", () -> !AppRun.shows(chatRoot, "See you at six"));
        // After the deletion only the two posts stored at the start remain.
        assertEquals(2, posts(club).size());

        AppRun.tap(chat.findViewById(R.id.add_image));
        AppRun.waitUntil("the image menu", () -> chat.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof BottomMenuDialogFragment));
        AppRun.tap(chat.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BottomMenuDialogFragment).findFirst().get().getView(), "Choose from gallery");
        ShadowActivity shadow = Shadows.shadowOf(chat);
        AppRun.waitUntil("the gallery", () -> shadow.peekNextStartedActivityForResult() != null);
        // A six-byte file, "PNG" followed by 1, 2 and 3, is returned as the result of the activity
        // the chat started for the gallery, as if the user had picked it.
        File image = new File(AppRun.app().getCacheDir(), "robot.png");
        Files.write(image.toPath(), new byte[]{'P', 'N', 'G', 1, 2, 3});
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // Send becomes clickable once the image is attached, although the input is empty.
        AppRun.waitUntil("the picked image", () -> send.isClickable());
        AppRun.tap(send);
        AppRun.waitUntil("the image post", () -> posts(club).size() == 3);
        String url = post(club, 2).get("imageUrl").getAsString();
        // The stored media is looked up by the part of the image URL after its last slash, and it
        // must hold the 6 bytes written above.
        assertEquals(6, BackendStandIn.store().media(url.substring(url.lastIndexOf('/') + 1)).length);

        // This post is added to the store without the chat sending anything, so only the push
        // below can make it show.
        post(club, 1, "Doors are open", 0);
        Bundle push = new Bundle();
        push.putString("title", "Robotics club");
        // The push params name the channel entity by its id and by the type channel.
        push.putString("params", "{\"component\":{\"entity\":{\"id\":" + club.get("id") + ",\"type\":\"channel\"}}}");
        // The messaging service is built and created through Robolectric, then given a
        // RemoteMessage made from the bundle, as a received push.
        ZalveroFirebaseMessagingService messaging = Robolectric.buildService(ZalveroFirebaseMessagingService.class).create().get();
        AppRun.pointAtBackend(); // after the service re-read the assets' keys
        messaging.onMessageReceived(new RemoteMessage(push));
        AppRun.waitUntil("the post of the push", () -> AppRun.shows(chatRoot, "Doors are open"));
    }

    /** A post that the server refuses to delete (its error comes in the answer's body) stays in the chat. */
    @Test
    public void keepsAPostTheServerDidNotDelete() {
        AppRun.pointAtBackend();
        JsonObject club = channel("Chess club");
        JsonObject post = post(club, 2, "Bring a board", 60);
        ScreenActivity screen = openChannels(2);
        View root = screen.getWindow().getDecorView();
        AppRun.waitUntil("the channels", () -> AppRun.shows(root, "Chess club"));
        AppRun.tap(root, "Chess club");
        ScreenActivity chat = AppRun.open(AppRun.nextStarted());
        View chatRoot = chat.findViewById(R.id.list);
        AppRun.waitUntil("the post", () -> AppRun.shows(chatRoot, "Bring a board"));
        post.addProperty("authorId", 1); // the server no longer lets user 2 change it

        longPress(chatRoot, "Bring a board", "Delete");
        // A kept post changes nothing on screen to wait for, so the test waits one second after
        // the delete before checking.
        long asked = System.currentTimeMillis() + 1000;
        AppRun.waitUntil("the server's answer", () -> System.currentTimeMillis() > asked);
        assertTrue("the post the server kept still shows", AppRun.shows(chatRoot, "Bring a board"));
        // These removals are not in a finally block, so they run only when the assertion above
        // passes.
        BackendStandIn.store().remove("post", post.get("id").getAsInt());
        BackendStandIn.store().remove("channel", club.get("id").getAsInt());
    }

    @Test
    public void startsAPersonalChat() {
        AppRun.pointAtBackend();
        ScreenActivity channels = openChannels(2);
        Toolbar bar = AppRun.find(channels.findViewById(R.id.topbar), Toolbar.class);
        LinearLayout icons = AppRun.find(bar, LinearLayout.class);
        // The wait requires exactly one icon in the toolbar's icon row, the new chat button tapped
        // next.
        AppRun.waitUntil("the new chat icon", () -> icons.getChildCount() == 1);
        AppRun.tap(icons.getChildAt(0));
        ScreenActivity picker = AppRun.open(AppRun.nextStarted());
        View users = picker.getWindow().getDecorView();
        AppRun.waitUntil("the users", () -> AppRun.shows(users, "Speaker Clara"));
        AppRun.tap(users, "Speaker Clara");
        ScreenActivity chat = AppRun.open(AppRun.nextStarted());
        EditText input = chat.findViewById(R.id.input);
        input.setText("Hello Clara");
        AppRun.tap(chat.findViewById(R.id.action));
        AppRun.waitUntil("the message", () -> AppRun.shows(chat.findViewById(R.id.list), "Hello Clara"));
        JsonObject personal = BackendStandIn.store().items("channel").stream()
                .filter(c -> "personal".equals(c.get("channelType").getAsString())).findFirst().get();
        // The personal channel's participants are the sender, 2, and then the picked user, 3.
        assertEquals("[2,3]", personal.get("participants").toString());
        assertEquals("Hello Clara", post(personal, 0).get("info").getAsString());
    }

    @Test
    public void createsChannels() {
        AppRun.pointAtBackend();
        ScreenActivity create = openNewChannel(2);
        View form = create.getWindow().getDecorView();
        ((EditText) create.findViewById(R.id.topic_input)).setText("Book club");
        ((EditText) create.findViewById(R.id.description_input)).setText("One book a month");
        // Picking one user finishes the picker and the form shows the name; the finished picker is
        // ended before Create is tapped.
        AppRun.tap(form, "Choose participants");
        ScreenActivity picker = AppRun.open(AppRun.nextStarted());
        View users = picker.getWindow().getDecorView();
        AppRun.waitUntil("the users", () -> AppRun.shows(users, "Speaker Clara"));
        AppRun.tap(users, "Speaker Clara");
        AppRun.waitUntil("the picked participant", () -> picker.isFinishing() && AppRun.shows(form, "Speaker Clara"));
        AppRun.endFinished();
        AppRun.tap(form, "Create");
        // The form finishes once the channel has been created.
        AppRun.waitUntil("the created channel", create::isFinishing);
        JsonObject book = BackendStandIn.store().items("channel").stream()
                .filter(c -> "Book club".equals(c.get("title").getAsString())).findFirst().get();
        assertEquals("One book a month", book.get("description").getAsString());
        // As with the personal chat, the participants are the creator, 2, and then the picked
        // user, 3.
        assertEquals("[2,3]", book.get("participants").toString());

        // The form is opened a second time, and now only its workshop section and positive button
        // are used.
        create = openNewChannel(2);
        View workshop = create.findViewById(R.id.primary_section);
        View createChannel = create.findViewById(R.id.positive_button);
        // Create stays disabled while the title is empty.
        assertFalse("a channel without a name can't be created", createChannel.isEnabled());
        EditText title = AppRun.find(workshop, EditText.class);
        title.setText("Campus news");
        CompoundButton publicity = create.findViewById(R.id.publicity_switcher);
        // Publicity starts on, and one tap turns it off, which must store the channel with
        // accessType private.
        assertTrue(publicity.isChecked());
        AppRun.tap(publicity);
        AppRun.tap(createChannel);
        AppRun.waitUntil("the workshop's channel", () -> BackendStandIn.store().items("channel").stream()
                .anyMatch(c -> "Campus news".equals(c.get("title").getAsString())));
        JsonObject news = BackendStandIn.store().items("channel").stream()
                .filter(c -> "Campus news".equals(c.get("title").getAsString())).findFirst().get();
        assertEquals("private", news.get("accessType").getAsString());
    }

    /** Signs the user in, launches the app and opens "New channel" from the drawer menu. */
    static ScreenActivity openNewChannel(int userId) {
        // Here the login comes before the launch; the drawer is opened and settled so that "New
        // channel" is on screen before the tap.
        AppRun.logIn(userId);
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        home.getScreenDrawer().setOpened(true);
        AppRun.settle(home);
        AppRun.tap(home.getWindow().getDecorView(), "New channel");
        return AppRun.open(AppRun.nextStarted());
    }

    /** Signs the user in, launches the app and opens "Channels" from the drawer menu. */
    static ScreenActivity openChannels(int userId) {
        // The user is logged in before the launch.
        AppRun.logIn(userId);
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.openFromMenu(home, "Channels");
        // The channel list opens in the home activity itself, so callers look for channels under
        // home's views.
        return home;
    }

    /** Long-presses the bubble of the post with the text and picks the action of its menu. */
    private static void longPress(View root, String text, String action) {
        // The search climbs from the text view through its parents to the view with id bubble, the
        // one that takes the long press.
        View bubble = AppRun.text(root, text);
        while (bubble.getId() != R.id.bubble) {
            bubble = (View) bubble.getParent();
        }
        assertTrue(bubble.performLongClick());
        // The action menu is the latest popup window, and its ListView adapter holds MenuItems
        // that are matched by title.
        ListView menu = AppRun.find(Shadows.shadowOf(AppRun.app()).getLatestPopupWindow().getContentView(), ListView.class);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString().equals(action)) {
                // Each item whose title matches is clicked, because the loop does not stop at the
                // first match.
                menu.performItemClick(null, i, 0);
            }
        }
        // Idling the main looper runs the work of the click before the caller checks its effect.
        ShadowLooper.idleMainLooper();
    }

    /** A discussion channel of users 1 and 2. */
    public static JsonObject channel(String name) {
        // The channel is stored as a private discussion authored by user 1 with participants 1 and
        // 2, so user 2 finds it in the channel list.
        JsonObject channel = new JsonObject();
        channel.addProperty("name", name);
        channel.addProperty("title", name);
        channel.addProperty("channelType", "discussion");
        channel.addProperty("accessType", "private");
        channel.addProperty("authorId", 1);
        JsonArray participants = new JsonArray();
        participants.add(1);
        participants.add(2);
        channel.add("participants", participants);
        return BackendStandIn.store().add("channel", channel);
    }

    /** A post of the user in the channel, written the seconds ago. */
    static JsonObject post(JsonObject channel, int authorId, String text, long secondsAgo) {
        // The author's name, surname and image URL are copied from the stored user, so the author
        // has to exist in the store.
        JsonObject user = BackendStandIn.store().user(authorId);
        JsonObject post = new JsonObject();
        post.addProperty("channelId", channel.get("id").getAsInt());
        post.addProperty("info", text);
        // The time is in Unix seconds: 600 seconds ago at 1,700,000,000 gives 1,699,999,400.
        post.addProperty("created", System.currentTimeMillis() / 1000 - secondsAgo);
        post.addProperty("authorId", authorId);
        post.addProperty("authorName", user.get("name").getAsString());
        post.addProperty("authorSurName", user.get("surName").getAsString());
        post.addProperty("authorImageUrl", user.get("imageUrl").getAsString());
        return BackendStandIn.store().add("post", post);
    }

    private static JsonArray posts(JsonObject channel) {
        // A new array is built on each call from the store's current posts with a matching
        // channelId, so a size read later includes posts added since.
        JsonArray posts = new JsonArray();
        BackendStandIn.store().items("post").stream()
                .filter(p -> p.get("channelId").getAsInt() == channel.get("id").getAsInt()).forEach(posts::add);
        return posts;
    }

    private static JsonObject post(JsonObject channel, int index) {
        // The index counts posts in store order within the channel, so 0 is the first post stored
        // for it.
        return posts(channel).get(index).getAsJsonObject();
    }
}
