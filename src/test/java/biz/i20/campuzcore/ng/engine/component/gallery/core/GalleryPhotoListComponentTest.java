/*
 * Two Robolectric tests check that a tap on the last row of a gallery's photo list starts a new
 * screen whose PhotoSliderComponent selects the tapped photo's entity. The first test builds a
 * one-region screen object around gallery 172, read from ContentManager, and opens it directly.
 * The second adds a poster image to the same gallery in BackendStandIn's store and reaches the
 * "Media blocks" screen through the app menu. It also checks the toolbar and that the slider's
 * info icons stay clear of the fire button, using bounds. At its end it takes the poster out
 * again.
 */
package biz.i20.campuzcore.ng.engine.component.gallery.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.AppRun;
import app.access.filter.ContentManager;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.photo.AssetGallery;
import biz.i20.campuzcore.ng.engine.component.photoslider.PhotoSliderComponent;

/** Tapping a photo of a gallery's photo list (GALLERY_PHOTO_LIST_COMPONENT) opens the photo slider at it. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPhotoListComponentTest {

    @Test
    public void photoTapOpensTheSlider() {
        AppRun.pointAtBackend();
        Activity activity = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        // The screen object below needs the gallery entity, so content must be loaded before it is
        // built.
        AppRun.waitUntil("the gallery", () -> ContentManager.Companion.getEntityOfType("gallery", 172) != null);
        DCScreenComponentObject screen = new DCScreenComponentObject();
        screen.setName("screen");
        screen.addToRegion("content", GalleryPhotoListComponent.Companion.createComponentObject(
                new AssetGallery(ContentManager.Companion.getEntityOfType("gallery", 172))), true);
        View root = AppRun.open(ScreenActivity.Companion.createIntent(activity, screen, false)).getWindow().getDecorView();
        // A one-slot array lets the lambda given to waitUntil keep the RecyclerView it finds,
        // since a lambda cannot assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        // The condition asks for more than one child, because the tap below goes to the last child
        // and the assertion at the end expects that row to be entity 171.
        AppRun.waitUntil("the photo", () -> (list[0] = AppRun.find(root, RecyclerView.class)) != null && list[0].getChildCount() > 1);
        list[0].getChildAt(list[0].getChildCount() - 1).performClick();
        // The slider's activity is the next one started after the tap.
        ScreenActivity slider = AppRun.open(AppRun.nextStarted());
        // Searches every region of the slider's current component for the first
        // PhotoSliderComponent; get() throws NoSuchElementException and fails the test if there is
        // none.
        PhotoSliderComponent component = (PhotoSliderComponent) slider.getCurrentComponent().getComponents().stream()
                .flatMap(region -> region.getComponents().stream())
                .filter(c -> c instanceof PhotoSliderComponent).findFirst().get();
        // The selection is awaited before its entity is read.
        AppRun.waitUntil("the slide", () -> component.getSelectedComponent() != null);
        assertEquals(171, component.getSelectedComponent().getEntity().getId());
    }

    /**
     * The Media blocks screen keeps its bar (title and menu) beside its gallery's photos; a tap on a
     * photo opens the slider on a screen of its own, at that photo.
     */
    @Test
    public void mediaBlocksKeepTheirBarAndAPhotoOpensTheSlider() {
        AppRun.pointAtBackend();
        JsonObject poster = new JsonObject();
        poster.addProperty("name", "Poster wall");
        poster.addProperty("url", BackendStandIn.rootUrl() + "/media/placeholder.png");
        poster.addProperty("imageUrl", BackendStandIn.rootUrl() + "/media/placeholder.png");
        poster.addProperty("image", 191);
        // The date is in seconds since the epoch, one minute in the past.
        poster.addProperty("date", System.currentTimeMillis() / 1000 - 60);
        int posterId = BackendStandIn.store().add("assetImage", poster).get("id").getAsInt();
        // The first relationship of gallery 172 holds its photo ids; appending the poster's id
        // makes it the gallery's last photo.
        com.google.gson.JsonArray photos = BackendStandIn.store().item("gallery", 172).getAsJsonArray("relationships")
                .get(0).getAsJsonObject().getAsJsonArray("identifiers");
        photos.add(posterId);
        ScreenActivity blocks = AppRun.screenFromMenu(AppRun.launch(), "Media blocks");
        View root = blocks.getWindow().getDecorView();
        RecyclerView[] list = new RecyclerView[1];
        // More than two children must be present before the last one is tapped, so the appended
        // poster has joined the list.
        AppRun.waitUntil("the bar and the photos", () -> AppRun.shows(root, "Media blocks")
                && (list[0] = AppRun.find(root, RecyclerView.class)) != null && list[0].getChildCount() > 2);
        androidx.appcompat.widget.Toolbar bar = AppRun.find(root, androidx.appcompat.widget.Toolbar.class);
        // The bar must be on screen and carry the screen's title.
        assertTrue(bar.isShown() && AppRun.shows(bar, "Media blocks"));
        AppRun.tap(list[0].getChildAt(list[0].getChildCount() - 1));
        ScreenActivity slider = AppRun.open(AppRun.nextStarted());
        PhotoSliderComponent component = (PhotoSliderComponent) slider.getCurrentComponent().getComponents().stream()
                .flatMap(region -> region.getComponents().stream())
                .filter(c -> c instanceof PhotoSliderComponent).findFirst().get();
        AppRun.waitUntil("the slide", () -> component.getSelectedComponent() != null);
        // The last row is the appended poster, so the slider must select that entity.
        assertEquals(posterId, component.getSelectedComponent().getEntity().getId());
        android.widget.ImageView photo = AppRun.find(component.getSelectedComponent().getRoot(), android.widget.ImageView.class);
        // The image is awaited before any bounds are measured.
        AppRun.waitUntil("the photo", () -> photo.getDrawable() != null);
        // the info panel's icons stand clear of the fire button pinned bottom-right
        Rect fire = bounds(slider.findViewById(biz.i20.campuzcore.R.id.fire_btn));
        // An empty rectangle never intersects anything, so without this check the overlap test
        // below would pass even with no visible fire button.
        assertTrue(!fire.isEmpty());
        java.util.ArrayList<View> icons = new java.util.ArrayList<>();
        // findViewsWithText appends to the same list on each call, so icons collects the matches
        // for all three descriptions.
        for (String icon : new String[] {"More", "Download", "Share"}) {
            slider.getWindow().getDecorView().findViewsWithText(icons, icon, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        }
        assertTrue(icons.size() >= 2);
        for (View icon : icons) {
            // Each icon must have a width and a visible rectangle that does not touch the fire
            // button's; the message names the failing icon by its description.
            assertTrue(icon.getContentDescription().toString(), icon.getWidth() > 0 && !Rect.intersects(bounds(icon), fire));
        }
        // the gallery is the demo's own: the other test counts on its one photo
        photos.remove(photos.size() - 1);
        // remove(size - 1) above relies on the poster still being the gallery's last id; the
        // poster item is then deleted itself.
        BackendStandIn.store().remove("assetImage", posterId);
    }

    /**
     * getGlobalVisibleRect gives the fire button and the icons rectangles in the same window
     * coordinates, so Rect.intersects can compare them.
     */
    private static Rect bounds(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        return rect;
    }
}
