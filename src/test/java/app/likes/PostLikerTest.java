/*
 * Robolectric test of PostLiker run as user 2. A Post built around id 331 is liked, and the test
 * waits until the liker's tagged disposables are empty before it checks the post's flag, its like
 * count and the store's _likedBy list. The post is then unliked, and the test waits until the
 * store drops the user.
 */
package app.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.config.ApiKeyPreferences;
import app.engine.manager.DCUserManager;
import app.rxtrackable.RxDisposableTracker;
import backend.BackendStandIn;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.post.Post;

/** Liking and unliking a channel post reach the server and count locally. */
@RunWith(RobolectricTestRunner.class)
public class PostLikerTest {

    /**
     * The Post wraps an EntityObject that carries only the id.
     */
    private static Post post(int id) {
        EntityObject entity = new EntityObject();
        entity.setId(id);
        return new Post(entity);
    }

    @Test
    public void likesAndUnlikesAPost() {
        // ApiKeyPreferences.instance keeps the first test's preferences for the whole JVM
        ApiKeyPreferences.instance.save("DEFAULT_SERVER_URL", AppRun.pointAtBackend());
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        PostLiker liker = new PostLiker(new RxDisposableTracker());
        Post welcome = post(331);

        liker.setFlagState(welcome, true);
        // An empty set of tagged disposables is taken to mean the like request has finished.
        AppRun.waitUntil("the like", () -> liker.getTaggedDisposables().isEmpty());

        assertTrue(welcome.getLiked());
        assertEquals(1, welcome.getLikes());
        assertEquals("[2]", BackendStandIn.store().item("post", 331).get("_likedBy").toString());

        liker.setFlagState(welcome, false);
        // The unlike is awaited at the store, until 2 no longer appears in _likedBy; the local
        // count must then be back to 0.
        AppRun.waitUntil("the unlike", () -> !BackendStandIn.store().item("post", 331).get("_likedBy").toString().contains("2"));
        assertEquals(0, welcome.getLikes());
    }
}
