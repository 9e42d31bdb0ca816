/*
 * Two tests of the launch against BackendStandIn's store, which both tests restore in finally
 * blocks, calling touch after each change. The first edits screen 1 in the store's "components"
 * list: a new name and title, a countdown text on its first block, and an unknown "hologram" block
 * in place of the second. It then checks the launched ScreenActivity's title, texts and header
 * layout, and the access policy's functions. The second adds an event whose name sits in a nested
 * "data" object and checks that the launch still reaches a ScreenActivity.
 */
package biz.i20.campuzcore.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.access.UserAccessPolicy;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The launch downloads the instance and opens its first screen as the server defines it: the
 * server's title in the top bar and its blocks with the server's texts, in the server's order; a
 * block of a type the app does not know takes no room and the blocks around it still show; the
 * launch also goes on when an entity's fields come in a nested "data" object.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchScreenActivityTest {

    @Test
    public void launchOpensTheFirstScreenWithItsComponents() {
        AppRun.pointAtBackend();
        JsonArray screens = BackendStandIn.store().list("components");
        int first = 0;
        // Walks the list to the index of the screen with id 1.
        while (screens.get(first).getAsJsonObject().get("id").getAsInt() != 1) { // the instance's first screen
            first++;
        }
        // demo is a deep copy taken before any edit, so finally can put the untouched screen back
        // at the same index.
        JsonObject home = screens.get(first).getAsJsonObject(), demo = home.deepCopy();
        home.addProperty("name", "Lab Days");
        home.addProperty("title", "Lab Days");
        JsonArray blocks = home.getAsJsonArray("regions").get(0).getAsJsonObject().getAsJsonArray("components");
        // The first block of region 0 gets a text of its own, looked for below.
        blocks.get(0).getAsJsonObject().addProperty("textBeforeEventStart", "Until the lab opens");
        JsonObject unknown = new JsonObject();
        unknown.addProperty("id", 1099);
        unknown.addProperty("type", "hologram");
        blocks.set(1, unknown); // in place of the carousel
        BackendStandIn.store().touch();
        try {
            Activity screen = AppRun.launch();
            View root = screen.getWindow().getDecorView();
            AppRun.settle(screen);

            assertTrue(screen.getClass().getName(), screen instanceof ScreenActivity);
            assertTrue("the server's title", AppRun.shows(root, "Lab Days"));
            assertTrue("the blocks show", AppRun.shows(root, "Until the lab opens") && AppRun.shows(root, "Main program"));
            ViewGroup headers = root.findViewById(app.databinding.ViewIds.non_scrollable_headers);
            // The headers hold the counter and the unknown block, two children in all.
            assertEquals("the blocks above the program: the counter, and the unknown one at 0x0", 2, headers.getChildCount());
            // Width plus height is 0 only when both are 0, since neither is negative.
            assertEquals(0, headers.getChildAt(1).getWidth() + headers.getChildAt(1).getHeight());
            // The headers' height equals the counter's alone, so the unknown block adds no height.
            assertTrue("the counter shows above the program", headers.getChildAt(0).getHeight() > 0
                    && headers.getHeight() == headers.getChildAt(0).getHeight());
            // the instance's function access reached the access checks, beside the entities' own
            assertTrue("global function", UserAccessPolicy.instance.isAllowed("canSharePDF"));
            // The entity function is tied to place 51.
            assertTrue("entity function", UserAccessPolicy.instance.isFunctionRegistered("showStructureOnPlace_place_51"));
        } finally {
            screens.set(first, demo); // the stand-in is shared by the run's other tests
            BackendStandIn.store().touch();
        }
    }

    @Test
    public void launchGoesOnWhenAnEntityHasANestedDataObject() {
        AppRun.pointAtBackend();
        // The event starts two hours ahead (7200 s) and ends 30 minutes after that (1800 s), in
        // seconds since the epoch.
        long start = System.currentTimeMillis() / 1000 + 7200;
        JsonObject hike = com.google.gson.JsonParser.parseString("{\"dateStart\": " + start + ", \"dateEnd\": " + (start + 1800)
                + ", \"data\": {\"name\": \"Night hike\"}}").getAsJsonObject();
        // The id the store gave the event is used to remove it in finally.
        int id = BackendStandIn.store().add("event", hike).get("id").getAsInt();
        try {
            // the content is read whole, so the launch goes on to the first screen
            assertTrue(AppRun.launch() instanceof ScreenActivity);
        } finally {
            BackendStandIn.store().remove("event", id); // the stand-in is shared by the run's other tests
            BackendStandIn.store().touch();
        }
    }
}
