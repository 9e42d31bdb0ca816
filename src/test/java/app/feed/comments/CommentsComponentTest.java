/*
 * Seeds the server with comments on news item 112 and on a new channel post, then walks the UI as
 * user 2: News, the item and its comment count, then Channels, the channel and the post's comment
 * count. addComment runs the same checks on each comments screen it reaches, and comment writes a
 * comment record straight into the BackendStore. All records are added before AppRun.logIn and
 * launch, so the first load already holds them.
 */
package app.feed.comments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import biz.i20.campuzcore.ng.engine.component.channel.discussion.ChannelComponentTest;
import backend.BackendStandIn;
import biz.i20.campuzcore.R;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The comments of a news item open from its comment count and those of a channel post from the
 * post's comment count: each lists the comments the server holds, refuses a blank comment and
 * shows an added one, which the server stores.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsComponentTest {

    @Test
    public void commentsANewsItemAndAPost() {
        AppRun.pointAtBackend();
        // Two comments on news 112, by users 1 and 3, make its count read "2 comments", which the
        // test taps later.
        comment("news", 112, 1, "Room A is on the first floor");
        comment("news", 112, 3, "Thanks for the notice");
        // The returned channel record's id ties the post below to that channel.
        JsonObject channel = ChannelComponentTest.channel("Robotics club");
        JsonObject post = new JsonObject();
        post.addProperty("channelId", channel.get("id").getAsInt());
        post.addProperty("info", "Meeting at five");
        // created is in seconds: the post is ten minutes old, while seeded comments are an hour
        // old.
        post.addProperty("created", System.currentTimeMillis() / 1000 - 600);
        post.addProperty("authorId", 1);
        post.addProperty("authorName", "Anna");
        BackendStandIn.store().add("post", post);
        // store.add puts an id into the post object itself, which these lines read for the
        // comments' entityId.
        comment("post", post.get("id").getAsInt(), 3, "I will bring the robot");
        comment("post", post.get("id").getAsInt(), 1, "Great, room #5 it is");
        // User 2 is the author every added comment must carry, as addComment checks.
        AppRun.logIn(2);
        ScreenActivity home = (ScreenActivity) AppRun.launch();

        AppRun.openFromMenu(home, "News");
        AppRun.waitUntil("the news", () -> AppRun.shows(home.getWindow().getDecorView(), "Workshop room changed"));
        AppRun.tap(home.getWindow().getDecorView(), "Workshop room changed");
        ScreenActivity news = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the comment count", () -> AppRun.shows(news.getWindow().getDecorView(), "2 comments"));
        AppRun.tap(news.getWindow().getDecorView(), "2 comments");
        ScreenActivity newsComments = AppRun.open(AppRun.nextStarted());
        addComment(newsComments, "Room A is on the first floor", "Thanks for the notice", "news", 112);
        // Backing out of the comments screen and the news item returns to home before the channel
        // path begins.
        newsComments.onBackPressed();
        news.onBackPressed();
        AppRun.endFinished();

        AppRun.openFromMenu(home, "Channels");
        AppRun.waitUntil("the channel", () -> AppRun.shows(home.getWindow().getDecorView(), "Robotics club"));
        AppRun.tap(home.getWindow().getDecorView(), "Robotics club");
        ScreenActivity chat = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the post", () -> AppRun.shows(chat.findViewById(R.id.list), "Meeting at five"));
        // Within the post list, "2" is the post's comment count, from the two comments seeded on
        // it.
        AppRun.tap(chat.findViewById(R.id.list), "2");
        addComment(AppRun.open(AppRun.nextStarted()), "I will bring the robot", "Great, room #5 it is", "post", post.get("id").getAsInt());
    }

    /** On the open comments screen: sees both comments, sends a blank one (nothing is sent) and then one that the list and the server show. */
    private static void addComment(ScreenActivity screen, String first, String second, String type, int id) {
        View root = screen.getWindow().getDecorView();
        AppRun.waitUntil("the comments", () -> AppRun.shows(root, first) && AppRun.shows(root, second));
        // The comment count before sending serves twice: the blank send must leave it unchanged,
        // and it is the index the added comment takes.
        int before = BackendStandIn.store().items("comment").size();
        EditText input = screen.findViewById(R.id.comment_input);
        View send = screen.findViewById(R.id.send_icon);
        // Three spaces count as blank: tapping send must add no comment on the server.
        input.setText("   ");
        AppRun.tap(send);
        assertEquals(before, BackendStandIn.store().items("comment").size());
        input.setText("Count me in");
        AppRun.tap(send);
        AppRun.waitUntil("the added comment", () -> AppRun.shows(screen.findViewById(R.id.list), "Count me in"));
        // get(before) relies on the server appending, so the new comment sits at the old size.
        JsonObject added = BackendStandIn.store().items("comment").get(before);
        // The four fields are joined so one assertion shows them all, for example "news 112 2
        // Count me in".
        assertEquals(type + " " + id + " 2 Count me in", added.get("entityType").getAsString() + " " + added.get("entityId").getAsInt()
                + " " + added.get("authorId").getAsInt() + " " + added.get("message").getAsString());
        // A successful send must leave the input empty.
        assertEquals("", input.getText().toString());
    }

    private static void comment(String type, int id, int authorId, String text) {
        JsonObject comment = new JsonObject();
        comment.addProperty("entityType", type);
        comment.addProperty("entityId", id);
        comment.addProperty("authorId", authorId);
        // The author's name is copied from the stored user, so authorId must name an existing user
        // or this lookup fails.
        comment.addProperty("authorName", BackendStandIn.store().user(authorId).get("name").getAsString());
        comment.addProperty("message", text);
        comment.addProperty("created", System.currentTimeMillis() / 1000 - 3600);
        BackendStandIn.store().add("comment", comment);
    }
}
