/*
 * Checks the filter block on the Tracks screen, run at a fixed 411 by 891 dp screen: its bricks
 * name tracks, a tapped brick opens a list of that track's events only, and a brick with content
 * "crop" crops its image to its card. Events are added with FilterComponentTest.event before
 * launch. The second test edits the server's component list in place and calls touch, then undoes
 * both in finally so the other test sees the seeded bricks.
 */
package app.filterblock.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.AppRun;
import app.filter.FilterComponentTest;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The filter block (VCF "filterBlock"): its bricks show their track, and a tapped brick opens the
 * list of that track's events only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FilterBlockComponentTest {

    /** The list that the brick showing the text opens. */
    private static View open(View block, String brick) {
        // The tap starts an activity; AppRun.open builds it from the next started intent, and the
        // list is searched in its decor view.
        AppRun.tap(block, brick);
        ScreenActivity list = AppRun.open(AppRun.nextStarted());
        return list.getWindow().getDecorView();
    }

    @Test
    public void aBrickOpensItsTracksEvents() {
        AppRun.pointAtBackend();
        // The two events must land under different bricks: Poster studio under Design only, Robot
        // lab under Technology.
        FilterComponentTest.event("Robot lab", 42);
        FilterComponentTest.event("Poster studio", 43);
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        ScreenActivity tracks = AppRun.screenFromMenu(home, "Tracks");
        View block = tracks.getWindow().getDecorView();
        AppRun.waitUntil("the bricks", () -> AppRun.shows(block, "Technology") && AppRun.shows(block, "Design"));
        // The block is settled before the first tap so taps reach the laid-out bricks.
        AppRun.settle(tracks);

        View design = open(block, "Design");
        AppRun.waitUntil("the design talks", () -> AppRun.shows(design, "Poster studio") && AppRun.shows(design, "Workshop: building apps"));
        // Design must hold neither the added Technology event nor the seeded keynote.
        assertFalse(AppRun.shows(design, "Robot lab") || AppRun.shows(design, "Opening keynote"));

        // Design is a sub-track of Technology, so Technology lists its talks too
        View technology = open(block, "Technology");
        AppRun.waitUntil("the technology talks", () -> AppRun.shows(technology, "Robot lab") && AppRun.shows(technology, "Opening keynote")
                && AppRun.shows(technology, "Poster studio"));
    }

    /** A brick whose content is "crop" fills its card with its image, cropped to the card. */
    @Test
    public void aCropBrickCropsItsImageToItsCard() {
        AppRun.pointAtBackend();
        JsonArray bricks = null;
        // Each screen's first component in its first region is checked; bricks stays null if none
        // is a filterBlock, and the add below then throws.
        for (JsonElement screen : BackendStandIn.store().list("components")) {
            JsonObject block = screen.getAsJsonObject().getAsJsonArray("regions").get(0).getAsJsonObject()
                    .getAsJsonArray("components").get(0).getAsJsonObject();
            if ("filterBlock".equals(block.get("type").getAsString())) {
                bricks = block.getAsJsonArray("entities");
            }
        }
        // The brick is appended to the array held in the store, so no new record is written; crop
        // is the content value under test.
        bricks.add(JsonParser.parseString("{\"type\": \"brick\", \"name\": \"Campus tour\", \"image\": 192, \"content\": \"crop\"}"));
        // touch follows the in-place edit, and again the undo in finally.
        BackendStandIn.store().touch();
        try {
            ScreenActivity home = (ScreenActivity) AppRun.launch();
            ScreenActivity tracks = AppRun.screenFromMenu(home, "Tracks");
            View block = tracks.getWindow().getDecorView();
            AppRun.waitUntil("the image brick", () -> AppRun.shows(block, "Campus tour"));
            View card = AppRun.text(block, "Campus tour");
            // Climbs parents from the brick's text to its enclosing card, so the ImageView is
            // searched within that card only.
            while (!(card instanceof MaterialCardView)) {
                card = (View) card.getParent();
            }
            assertEquals(ImageView.ScaleType.CENTER_CROP, AppRun.find(card, ImageView.class).getScaleType());
        } finally {
            // Removes the last brick, the one appended above, assuming nothing else was added
            // since.
            bricks.remove(bricks.size() - 1); // the stand-in is shared by the class's other test
            BackendStandIn.store().touch();
        }
    }
}
