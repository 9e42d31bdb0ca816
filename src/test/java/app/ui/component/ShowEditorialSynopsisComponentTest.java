/*
 * Runs two UI tests on a launched app. Both add data to the store from BackendStandIn.store()
 * before any screen loads it. The first test copies two video fragments, links the second to the
 * first through parent_id, and opens the first from the video set. It then checks that the player
 * is bound to that fragment and that the screen's list comes to hold the linked one. The second
 * test adds a banner and compares what the Videos screen shows a guest with what it shows after
 * user 2 logs in.
 */
package app.ui.component;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mikepenz.fastadapter.FastAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.IntStream;

import app.AppRun;
import app.ui.binding.ComponentFragmentPlaybackBinding;
import backend.BackendStandIn;
import biz.i20.campuzcore.R;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.adapter.synopsis.SynopsisItem2;

/** An editorial synopsis ("editorial_synopsis_show"), opened from its row in a video set, goes to its player and lists the users' synopses cut from it. */
@RunWith(RobolectricTestRunner.class)
public class ShowEditorialSynopsisComponentTest {

    @Test
    public void playsTheEditorialSynopsisAndListsItsCuts() {
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        // The ids used below are read from the object that addTo returns, not taken from the
        // numbers passed to copyOf.
        JsonObject editorial = copyOf(701, "Robotics highlights");
        JsonObject cut = copyOf(703, "Robots cut from the highlights #robots");
        // Links the cut to the editorial through the editorial's id, before any screen is opened.
        cut.addProperty("parent_id", editorial.get("id").getAsInt());
        AppRun.openFromMenu(home, "Video set");
        View set = home.getWindow().getDecorView();
        // Waits for two titles: the new copy and one already in the store, so the set has loaded
        // its rows.
        AppRun.waitUntil("the editorial synopses", () -> AppRun.shows(set, "Robotics highlights") && AppRun.shows(set, "Keynote highlights"));

        AppRun.tap(set, "Robotics highlights");
        ScreenActivity activity = AppRun.open(AppRun.nextStarted());
        ViewGroup player = activity.findViewById(R.id.video_container);
        // The player container's first child carries a data binding. Its component's entity id
        // must equal the tapped fragment's id.
        ComponentFragmentPlaybackBinding playback = DataBindingUtil.getBinding(player.getChildAt(0));
        assertEquals(editorial.get("id").getAsInt(), playback.getComponent().getEntity().getId());
        FastAdapter<?> list = (FastAdapter<?>) ((RecyclerView) activity.findViewById(R.id.list)).getAdapter();
        // The list fills asynchronously. waitUntil therefore repeats the scan over every adapter
        // position until some SynopsisItem2 has the cut's id.
        AppRun.waitUntil("the synopses cut from it", () -> IntStream.range(0, list.getItemCount()).mapToObj(list::getItem)
                .anyMatch(item -> item instanceof SynopsisItem2 && ((SynopsisItem2) item).getSynopsis().getId() == cut.get("id").getAsInt()));
    }

    /** A copy of the demo's video fragment under a new id, with the title and text. */
    private static JsonObject copyOf(int id, String text) {
        // Picks the fragment with the given id from the "video"/"fragments" list. If none matches,
        // get() throws NoSuchElementException and the test fails. deepCopy leaves the original
        // untouched when the title and text are changed.
        JsonObject copy = BackendStandIn.store().list("video", "fragments").stream()
                .filter(f -> f.get("id").getAsInt() == id).findFirst().get().deepCopy();
        copy.addProperty("short_title", text);
        copy.addProperty("description", text);
        return BackendStandIn.store().addTo("video", "fragments", copy);
    }

    /**
     * The Videos screen's banner asks for the user's programs: a guest, whom the server doesn't
     * know, is told in the app's words to sign in; a signed-in user sees the banner open to all,
     * its info line and its button.
     */
    @Test
    public void theBannerTellsAGuestToSignInAndShowsASignedInUserItsBanner() {
        AppRun.pointAtBackend();
        JsonObject banner = new JsonObject();
        banner.addProperty("name", "Library tour");
        banner.addProperty("info", "Every Friday at noon");
        banner.addProperty("buttonText", "Join the tour");
        banner.addProperty("programAccessType", "");
        banner.addProperty("weight", 0);
        BackendStandIn.store().add("banner", banner);
        // The first launch runs without logging in. The second launch is followed by logIn(2)
        // before the same menu entry is opened.
        Activity guest = AppRun.launch();
        AppRun.openFromMenu(guest, "Videos");
        AppRun.waitUntil("the app's message", () -> AppRun.shows(guest.getWindow().getDecorView(), "Sign in to see this"));

        Activity home = AppRun.launch();
        AppRun.logIn(2);
        AppRun.openFromMenu(home, "Videos");
        AppRun.waitUntil("the banner", () -> AppRun.shows(home.getWindow().getDecorView(), "Every Friday at noon")
                && AppRun.shows(home.getWindow().getDecorView(), "Join the tour"));
    }
}
