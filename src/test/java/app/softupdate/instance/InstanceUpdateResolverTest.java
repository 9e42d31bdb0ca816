/*
 * Checks what InstanceUpdateResolver.resolve returns as the store that BackendStandIn.store()
 * gives is changed. With no previous instance it returns a Content. After one item is edited and
 * another removed, it returns an InstanceContentDiff. After a settings change it returns a Content
 * again. The test edits the shared store in place, so it puts the title, the removed item and the
 * settings back before it ends.
 */
package app.softupdate.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.content.model.InstanceContentDiff;
import app.content.model.Content;
import backend.BackendStandIn;
import backend.BackendStore;
import event.settings.model.DCInstance;
import app.network.ApiManager;

/**
 * Changed content gives a diff (updated and deleted items); no stored
 * instance or changed settings reset the app.
 */
@RunWith(RobolectricTestRunner.class)
public class InstanceUpdateResolverTest {

    /**
     * Blocks on the ApiManager call to get the current instance's body, so pointAtBackend must
     * have run before the first call.
     */
    private static DCInstance load() {
        return ApiManager.Companion.getInstance().loadInstance().blockingGet().body();
    }

    @Test
    public void diffsContentAndResetsOnSettings() {
        AppRun.pointAtBackend();
        BackendStore store = BackendStandIn.store();
        DCInstance old = load();
        assertTrue(InstanceUpdateResolver.INSTANCE.resolve(old, null) instanceof Content);

        // The item to remove is deep-copied before removal so it can be added back at the end. The
        // edited item is kept by reference, so setting its title edits the store's own object.
        JsonObject news = store.item("news", 111), removed = store.item("news", 112).deepCopy();
        JsonElement title = news.get("title");
        news.addProperty("title", "Changed");
        store.remove("news", 112);
        store.changed("news");
        // Compared with the first instance: 111 was edited, so it is an update; 112 was removed,
        // so it is a delete; nothing was added, so the create list is empty.
        InstanceContentDiff diff = (InstanceContentDiff) InstanceUpdateResolver.INSTANCE.resolve(load(), old);
        assertEquals(111, diff.getToUpdate().get(0).get("id").getAsInt());
        assertEquals(112, diff.getToDelete().get(0).get("id").getAsInt());
        assertTrue(diff.getToCreate().isEmpty());

        // The comparison is still against the same old instance. A settings property added here
        // turns the result into a Content instead of a diff.
        store.settings().addProperty("testMark", 1);
        store.touch();
        assertTrue(InstanceUpdateResolver.INSTANCE.resolve(load(), old) instanceof Content);
        // the stand-in is shared by the run's other tests
        store.settings().remove("testMark");
        // Restores the title element saved before the edit and re-adds the deep copy of the
        // removed item.
        news.add("title", title);
        store.add("news", removed);
    }
}
