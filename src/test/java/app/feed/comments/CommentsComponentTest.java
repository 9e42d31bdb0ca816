package app.feed.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.JsonObject;

import app.AppRun;
import app.comment.model.CommentAdd;
import app.engine.manager.DCUserManager;
import app.network.ApiManager;
import backend.BackendStandIn;

/**
 * Job 19: a comment on a news item reaches the server as CommentsComponent.onSendClicked sends it;
 * a guest's comment ends in an error (the component's error branch).
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsComponentTest {

    @Test
    public void addsACommentAndRefusesAGuestComment() {
        AppRun.pointAtBackend();
        ApiManager api = ApiManager.Companion.getInstance();
        int before = BackendStandIn.store().items("comment").size();
        assertNotNull(api.addComment("news", 111, new CommentAdd("", "Guest words", 1L)).ignoreElement().blockingGet());

        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        api.addComment("news", 111, new CommentAdd("Boris", "Great news", System.currentTimeMillis() / 1000)).blockingGet();
        assertEquals(before + 1, BackendStandIn.store().items("comment").size());
        JsonObject sent = BackendStandIn.store().items("comment").get(before);
        assertEquals("news", sent.get("entityType").getAsString());
        assertEquals(111, sent.get("entityId").getAsInt());
        assertEquals("Great news", sent.get("message").getAsString());
    }
}
