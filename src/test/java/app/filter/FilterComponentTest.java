/*
 * Robolectric tests of the list's filter: events are seeded in the backend store, a list screen is
 * opened from the menu, and the filter is opened from the top bar's icon tagged "filter". In the
 * filter, options are ticked or range-bar pins are dragged, and the choice is confirmed. Each
 * visit to the filter is a new activity built from the intent the icon starts, and endFinished is
 * called after confirming before the list is read again. The hour test moves the pins with
 * EventFilterTest's drag, counting ticks from 8h.
 */
package app.filter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;

import app.AppRun;
import app.databinding.ViewIds;
import app.filter.event.EventFilterTest;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar;

/**
 * The list's filter screen (VCF "filter", opened from the list's top bar): the ticked track (check
 * boxes) narrows the list to the events of that track, Clear gives the whole list back, and a
 * chosen place (a list of names) narrows it to the events there; the time line's pins narrow it to
 * the events between their hours.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class FilterComponentTest {

    /** An event an hour from now on the track (a term id), stored at the server. */
    public static void event(String name, int track) {
        // Times are epoch seconds: the event starts in an hour, ends an hour after that, and holds
        // one track relationship with the term id, so 42 and 43 put the two events on different
        // tracks.
        long now = System.currentTimeMillis() / 1000;
        BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"" + name + "\", \"dateStart\": " + (now + 3600)
                + ", \"dateEnd\": " + (now + 7200) + ", \"relationships\": [{\"type\": \"term\", \"identifiers\": [" + track
                + "], \"weight\": 0, \"relType\": \"track\"}]}").getAsJsonObject());
    }

    /** The check box of the option that shows the text. */
    private static CheckBox option(View root, String text) {
        // The option's label text view is the check box itself, so the cast holds only while the
        // text belongs to a CheckBox.
        return (CheckBox) AppRun.text(root, text);
    }

    @Test
    public void theTickedTrackNarrowsTheList() {
        AppRun.pointAtBackend();
        event("Robot lab", 42);
        event("Poster studio", 43);
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        ScreenActivity talks = AppRun.screenFromMenu(home, "Talks");
        View list = talks.getWindow().getDecorView();
        AppRun.waitUntil("the talks", () -> AppRun.shows(list, "Robot lab") && AppRun.shows(list, "Poster studio"));

        View icon = list.findViewWithTag("filter");
        // the top bar's icon is drawn whole, clear of the screen's right edge
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        // The icon's drawn part ends at its left position plus its width minus its right padding,
        // and that point must lie left of the screen's width.
        assertTrue(at[0] + icon.getWidth() - icon.getPaddingRight() < list.getWidth());
        AppRun.tap(icon);
        ScreenActivity filter = AppRun.open(AppRun.nextStarted());
        View root = filter.getWindow().getDecorView();
        AppRun.waitUntil("the tracks", () -> AppRun.shows(root, "Technology") && AppRun.shows(root, "Design"));
        // Ticking Design keeps the event seeded on track 43, so that track is Design.
        AppRun.tap(option(root, "Design"));
        // The screen is settled after the tick, before its buttons are read.
        AppRun.settle(filter);
        Button apply = root.findViewById(ViewIds.confirm_button);
        // Both the confirm and the cancel buttons carry a label.
        assertTrue(apply.getText().length() > 0 && ((Button) root.findViewById(ViewIds.cancel_button)).getText().length() > 0);
        AppRun.tap(apply);
        AppRun.endFinished();

        // the Design track: the run's poster studio and the demo's workshop
        AppRun.waitUntil("the narrowed list", () -> !AppRun.shows(list, "Robot lab") && !AppRun.shows(list, "Opening keynote"));
        assertTrue(AppRun.shows(list, "Poster studio") && AppRun.shows(list, "Workshop: building apps"));

        // Clear takes the filter off again
        AppRun.tap(list.findViewWithTag("filter"));
        ScreenActivity again = AppRun.open(AppRun.nextStarted());
        View root2 = again.getWindow().getDecorView();
        AppRun.waitUntil("the tracks", () -> AppRun.shows(root2, "Design"));
        // The filter reopens with the last choice still ticked.
        assertTrue(option(root2, "Design").isChecked());
        // Cancel clears the ticks without closing the screen, and the confirm after it applies the
        // empty choice.
        AppRun.tap(root2.findViewById(ViewIds.cancel_button));
        assertFalse(option(root2, "Design").isChecked());
        AppRun.tap(root2.findViewById(ViewIds.confirm_button));
        AppRun.endFinished();
        AppRun.waitUntil("the whole list", () -> AppRun.shows(list, "Robot lab") && AppRun.shows(list, "Poster studio"));

        // the places, shown as a list of names: Meeting Room A holds the demo's workshop only
        AppRun.tap(list.findViewWithTag("filter"));
        ScreenActivity places = AppRun.open(AppRun.nextStarted());
        View root3 = places.getWindow().getDecorView();
        AppRun.waitUntil("the places", () -> AppRun.shows(root3, "Meeting Room A"));
        // Places are plain names, so the tap goes to the text and not to a check box.
        AppRun.tap(root3, "Meeting Room A");
        AppRun.tap(root3.findViewById(ViewIds.confirm_button));
        AppRun.endFinished();
        AppRun.waitUntil("the room's talks", () -> !AppRun.shows(list, "Poster studio") && !AppRun.shows(list, "Robot lab"));
        assertTrue(AppRun.shows(list, "Workshop: building apps") && !AppRun.shows(list, "Opening keynote"));
    }

    /** The filter's timeline (8h to 20h): its left pin dragged to 12h leaves the afternoon's talks; back at 8h the whole day. */
    @Test
    public void theTimelineNarrowsTheListByHour() {
        AppRun.pointAtBackend();
        for (String[] talk : new String[][] {{"Morning yoga", "9"}, {"Evening panel", "17"}}) {
            // Each talk starts at its hour today in the device's time zone and lasts 3600 seconds.
            long start = LocalDate.now().atTime(Integer.parseInt(talk[1]), 0).atZone(ZoneId.systemDefault()).toEpochSecond();
            BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"" + talk[0] + "\", \"dateStart\": " + start
                    + ", \"dateEnd\": " + (start + 3600) + "}").getAsJsonObject());
        }
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        ScreenActivity talks = AppRun.screenFromMenu(home, "Talks by hour");
        View list = talks.getWindow().getDecorView();
        AppRun.waitUntil("the talks", () -> AppRun.shows(list, "Morning yoga") && AppRun.shows(list, "Evening panel"));

        AppRun.tap(list.findViewWithTag("filter"));
        ScreenActivity filter = AppRun.open(AppRun.nextStarted());
        View root = filter.getWindow().getDecorView();
        AppRun.waitUntil("the hours", () -> AppRun.shows(root, "Hours") && AppRun.find(root, ZalveroRangeBar.class) != null);
        ZalveroRangeBar bar = AppRun.find(root, ZalveroRangeBar.class);
        assertTrue(bar.isShown() && bar.getWidth() > 0 && bar.getHeight() > 0);
        // The ticks count hours from 8h over 12 steps, so tick 4 is 8 + 4 = 12h.
        EventFilterTest.drag(bar, 0, 4, 12);
        // the right pin dragged past the left one (to 10h) stops on it, at 12h, and goes back to 20h
        EventFilterTest.drag(bar, 12, 2, 12);
        EventFilterTest.drag(bar, 4, 12, 12);
        AppRun.settle(filter);
        AppRun.tap(root.findViewById(ViewIds.confirm_button));
        AppRun.endFinished();
        AppRun.waitUntil("the afternoon", () -> !AppRun.shows(list, "Morning yoga"));
        assertTrue(AppRun.shows(list, "Evening panel"));

        // the pin back at 8h: the whole day again
        AppRun.tap(list.findViewWithTag("filter"));
        ScreenActivity again = AppRun.open(AppRun.nextStarted());
        View root2 = again.getWindow().getDecorView();
        AppRun.waitUntil("the hours", () -> AppRun.find(root2, ZalveroRangeBar.class) != null && AppRun.shows(root2, "Hours"));
        // The left pin goes from tick 4 (12h) back to tick 0 (8h).
        EventFilterTest.drag(AppRun.find(root2, ZalveroRangeBar.class), 4, 0, 12);
        AppRun.tap(root2.findViewById(ViewIds.confirm_button));
        AppRun.endFinished();
        AppRun.waitUntil("the whole day", () -> AppRun.shows(list, "Morning yoga") && AppRun.shows(list, "Evening panel"));
    }
}
