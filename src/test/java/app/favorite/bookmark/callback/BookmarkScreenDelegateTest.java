package app.favorite.bookmark.callback;


import android.widget.CheckBox;

import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.config.ApiKeyPreferences;
import app.engine.manager.DCUserManager;
import app.feed.factory.ViewComponentFactory;
import backend.BackendStandIn;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.ViewComponentObject;

/** Job 25: the screen's bookmark box shows the server's bookmark state, and unticking it removes the bookmark there. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkScreenDelegateTest {

    @Test
    public void showsAndRemovesTheBookmark() {
        // ApiKeyPreferences.instance keeps the first test's preferences for the whole JVM
        ApiKeyPreferences.instance.save("DEFAULT_SERVER_URL", AppRun.pointAtBackend());
        DCUserManager.getInstance().setAccessToken(BackendStandIn.store().login(2).accessToken);
        JsonArray bookmarks = new JsonArray();
        bookmarks.add("event:101");
        BackendStandIn.store().user(2).add("_favorites", bookmarks);
        EntityObject event = new EntityObject();
        event.setType("event");
        event.setId(101);
        BookmarkScreenDelegate delegate = new BookmarkScreenDelegate(
                ViewComponentFactory.INSTANCE.create(ViewComponentObject.companion.create("text"), null), event);
        CheckBox box = new CheckBox(AppRun.app());

        delegate.onViewCreated(box);
        delegate.onCreateView();
        AppRun.waitUntil("the server's state", box::isChecked);
        box.performClick();
        AppRun.waitUntil("the removal", () -> !BackendStandIn.store().user(2).toString().contains("event:101"));
    }
}
