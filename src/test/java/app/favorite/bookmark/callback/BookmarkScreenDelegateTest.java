package app.favorite.bookmark.callback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.AppRun;
import app.databinding.ViewIds;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The event screen's bookmark box: ticking it bookmarks the event at the server and the
 * favourites list of My profile shows it; unticking it removes it there and from the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BookmarkScreenDelegateTest {

    /**
     * Stores an event starting startFromNow seconds from now and ending one hour later; the record
     * store.add returns carries the id that bookmarked() looks up.
     */
    private static JsonObject event(String name, long startFromNow) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject event = new JsonObject();
        event.addProperty("name", name);
        event.addProperty("dateStart", now + startFromNow);
        event.addProperty("dateEnd", now + startFromNow + 3600);
        return BackendStandIn.store().add("event", event);
    }

    /** The bookmark box of the event that the list's row opens. */
    private static CheckBox openEvent(ScreenActivity list, String name, ScreenActivity[] opened) {
        AppRun.tap(list.getWindow().getDecorView(), name);
        ScreenActivity event = AppRun.open(AppRun.nextStarted());
        opened[0] = event;
        View root = event.getWindow().getDecorView();
        // The wait also needs the favourite button to exist, since the event's name can show
        // before the button is laid out.
        AppRun.waitUntil("the event", () -> AppRun.shows(root, name) && root.findViewById(ViewIds.favorite_btn) != null);
        return root.findViewById(ViewIds.favorite_btn);
    }

    private static ScreenActivity openFavourites(ScreenActivity profile) {
        View root = profile.getWindow().getDecorView();
        AppRun.waitUntil("the profile", () -> AppRun.shows(root, "Favourites"));
        AppRun.tap(root, "Favourites");
        return AppRun.open(AppRun.nextStarted());
    }

    private static boolean bookmarked(JsonObject event) {
        // A bookmark counts as present when the text "event:<id>" occurs anywhere in user 2's JSON
        // at the store; e.g. id 5 is looked up as "event:5".
        return BackendStandIn.store().user(2).toString().contains("event:" + event.get("id"));
    }

    @Test
    public void bookmarksAnEventAndTakesTheBookmarkBack() {
        AppRun.pointAtBackend();
        JsonObject seminar = event("Bookmark seminar", 3600);
        JsonObject other = event("Unmarked lecture", 7200);
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.signIn(2);
        ScreenActivity events = AppRun.screenFromMenu(home, "Talks");
        View eventsRoot = events.getWindow().getDecorView();
        AppRun.waitUntil("the events", () -> AppRun.shows(eventsRoot, "Bookmark seminar") && AppRun.shows(eventsRoot, "Unmarked lecture"));

        ScreenActivity[] event = new ScreenActivity[1];
        CheckBox box = openEvent(events, "Bookmark seminar", event);
        // Before the tap the box must be visible, laid out with a non-zero width, and unticked.
        assertTrue(box.isShown() && box.getWidth() > 0 && !box.isChecked());
        AppRun.tap(box);
        AppRun.waitUntil("the bookmark at the server", () -> bookmarked(seminar));
        // Only the ticked event is bookmarked; the other one stays out of user 2's record.
        assertFalse(bookmarked(other));
        event[0].onBackPressed();
        AppRun.endFinished();

        // My profile's Favourites show the bookmarked event only; its row opens the event, whose box is ticked
        ScreenActivity profile = AppRun.screenFromMenu(events, "My profile");
        ScreenActivity favourites = openFavourites(profile);
        View list = favourites.getWindow().getDecorView();
        AppRun.waitUntil("the favourites", () -> AppRun.shows(list, "Bookmark seminar"));
        assertFalse(AppRun.shows(list, "Unmarked lecture"));
        // The same event reopened from Favourites shows its box already ticked, read from the
        // bookmark stored at the server.
        box = openEvent(favourites, "Bookmark seminar", event);
        assertTrue(box.isChecked());
        AppRun.tap(box);
        AppRun.waitUntil("the bookmark removed", () -> !bookmarked(seminar));
        event[0].onBackPressed();
        favourites.onBackPressed();
        AppRun.endFinished();

        // Favourites is opened again from the same profile screen; the test waits for the
        // RecyclerView and settles the screen, because an empty list has no text to wait for.
        ScreenActivity empty = openFavourites(profile);
        AppRun.waitUntil("the favourites", () -> AppRun.find(empty.getWindow().getDecorView(), RecyclerView.class) != null);
        AppRun.settle(empty);
        assertFalse(AppRun.shows(empty.getWindow().getDecorView(), "Bookmark seminar"));
    }
}
