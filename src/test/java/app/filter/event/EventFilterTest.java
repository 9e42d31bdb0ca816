/*
 * Robolectric tests of the map's event filters and the Schedule's timeline block. Places and
 * events are written to the backend store, each place with its own latitude, and the screens are
 * reached through the menu after launching and signing in. The map test gets the map through
 * getMapAsync and, after each filter tap, compares the sorted latitudes of its markers with the
 * expected ones. drag sends a down, a move and an up touch to a range bar, and FilterComponentTest
 * uses it too.
 */
package app.filter.event;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.AppRun;
import app.databinding.ViewIds;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.widget.rangebar.ZalveroRangeBar;

/**
 * The map's event filters narrow the marked places: All events keeps the places that have events,
 * Coming those whose events have not ended, Today with Coming those whose events start later
 * today, Favourites those with an event in the user's schedule; none ticked shows every place again.
 * The Schedule's timeline block narrows its list to the hours between its pins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EventFilterTest {

    /**
     * The latitude tells the markers apart; all other fields are the same for every place.
     */
    private static JsonObject place(String name, double latitude) {
        return BackendStandIn.store().add("place", JsonParser.parseString("{\"name\": \"" + name + "\", \"latitude\": " + latitude
                + ", \"longitude\": 37.9, \"parent\": 50, \"locationType\": \"building\"}").getAsJsonObject());
    }

    /**
     * The offsets are seconds from now, and the event names its place both in the place field and
     * in a place relationship carrying the place's id.
     */
    private static void event(JsonObject place, long startFromNow, long endFromNow) {
        long now = System.currentTimeMillis() / 1000;
        BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"At " + place.get("name").getAsString() + "\", \"dateStart\": "
                + (now + startFromNow) + ", \"dateEnd\": " + (now + endFromNow) + ", \"place\": " + place.get("id")
                + ", \"relationships\": [{\"type\": \"place\", \"identifiers\": [" + place.get("id") + "], \"weight\": 0, \"relType\": \"place\"}]}")
                .getAsJsonObject());
    }

    private static ScreenActivity open(ScreenActivity screen, String item) {
        AppRun.openFromMenu(screen, item);
        // Some menu rows start a new activity and others change the current one; when no intent
        // was started, the same activity is returned.
        Intent next = Shadows.shadowOf(AppRun.app()).getNextStartedActivity();
        return next == null ? screen : AppRun.open(next);
    }

    /** The latitudes of the places that the map marks, in order. */
    private static List<Double> marked(GoogleMap map) {
        // The latitudes are sorted so the comparison doesn't depend on the order of the markers.
        return map.getMarkers().stream().map(m -> m.getPosition().latitude).sorted().collect(Collectors.toList());
    }

    private static void expect(GoogleMap map, Double... latitudes) {
        AppRun.waitUntil("the places " + Arrays.toString(latitudes), () -> marked(map).equals(Arrays.asList(latitudes)));
    }

    @Test
    public void eachEventFilterNarrowsTheMarkedPlaces() {
        AppRun.pointAtBackend();
        // the demo's Main Hall (55.7558: the keynote, running) and Meeting Room A (55.756, the workshop tomorrow)
        event(place("Archive", 56.1), -86400 - 7200, -86400 - 3600);
        event(place("Bistro", 56.2), 86400 * 2, 86400 * 2 + 3600);
        event(place("Chapel", 56.3), 60, 3600);
        place("Depot", 56.4);

        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.signIn(2);
        // the Bistro's event goes to the user's schedule from its screen
        ScreenActivity talks = open(home, "Talks");
        AppRun.waitUntil("the talks", () -> AppRun.shows(talks.getWindow().getDecorView(), "At Bistro"));
        AppRun.tap(talks.getWindow().getDecorView(), "At Bistro");
        ScreenActivity event = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the event", () -> AppRun.shows(event.getWindow().getDecorView(), "To my schedule"));
        AppRun.tap(event.getWindow().getDecorView(), "To my schedule");
        // Back leaves the event screen, and endFinished runs before the talks screen is used
        // again.
        event.onBackPressed();
        AppRun.endFinished();

        ScreenActivity screen = open(talks, "Map");
        View root = screen.getWindow().getDecorView();
        GoogleMap[] map = new GoogleMap[1];
        AppRun.find(root, MapView.class).getMapAsync(m -> map[0] = m);
        // Six markers: the four places added here plus the two existing ones.
        AppRun.waitUntil("the map", () -> map[0] != null && marked(map[0]).size() == 6);
        List<Double> every = marked(map[0]);

        // All events drops Depot, the only place without an event.
        AppRun.tap(AppRun.text(root, "All events"));
        expect(map[0], 55.7558, 55.756, 56.1, 56.2, 56.3);
        // The filters are toggles, so the second tap unticks All events before Coming is ticked.
        AppRun.tap(AppRun.text(root, "All events"));
        AppRun.tap(AppRun.text(root, "Coming"));
        // Coming drops Archive, whose event has ended.
        expect(map[0], 55.7558, 55.756, 56.2, 56.3);
        AppRun.tap(AppRun.text(root, "Today"));
        // Today with Coming keeps only Chapel: the keynote has already started, the workshop is
        // tomorrow, and Bistro's event is in two days.
        expect(map[0], 56.3);
        AppRun.tap(AppRun.text(root, "Today"));
        AppRun.tap(AppRun.text(root, "Coming"));
        AppRun.tap(AppRun.text(root, "Favourites"));
        // Favourites keeps Bistro, whose event was put in the user's schedule above.
        expect(map[0], 56.2);
        AppRun.tap(AppRun.text(root, "Favourites"));
        // With none ticked, every place marked at the start is back.
        expect(map[0], every.toArray(new Double[0]));
    }

    /** An event of the user's schedule today, from the hour to the next. */
    private static int scheduled(String name, int hour) {
        // The hour is taken today in the device's time zone, and the store's new id is returned so
        // the caller can mark it in the schedule.
        long start = LocalDate.now().atTime(hour, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        return BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"" + name + "\", \"dateStart\": " + start
                + ", \"dateEnd\": " + (start + 3600) + "}").getAsJsonObject()).get("id").getAsInt();
    }

    /** A finger drags a pin of the range bar from one tick to another (ticks counted from the first, the last given). */
    public static void drag(View bar, int from, int to, int last) {
        // The ticks lie between 16dp insets, at pad + tick * step; for example, with density 1 and
        // a 400 px bar, step is (400 - 32) / 12 ≈ 30.7 px and tick 4 is at about 138.7 px.
        float pad = 16 * bar.getResources().getDisplayMetrics().density;
        float step = (bar.getWidth() - 2 * pad) / last, y = bar.getHeight() / 4f;
        long t = SystemClock.uptimeMillis();
        // The three events share one down time and are 50 ms apart, so the bar sees a single
        // gesture.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pad + from * step, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, pad + to * step, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, pad + to * step, y, 0));
        // The main looper is idled so that the bar's handlers have run before the caller reads
        // anything.
        ShadowLooper.idleMainLooper();
    }

    /** The Schedule's timeline block (8h to 20h): its left pin moved to 12h leaves the afternoon's events. */
    @Test
    public void theTimelineNarrowsTheScheduleByHour() {
        AppRun.pointAtBackend();
        JsonArray marks = new JsonArray();
        // The user's _schedule holds "event:" followed by each event's id, and it is stored before
        // the launch and the login.
        marks.add("event:" + scheduled("Morning yoga", 9));
        marks.add("event:" + scheduled("Evening panel", 17));
        BackendStandIn.store().user(2).add("_schedule", marks);
        ScreenActivity home = (ScreenActivity) AppRun.launch();
        AppRun.logIn(2);
        ScreenActivity schedule = open(home, "Schedule");
        View root = schedule.getWindow().getDecorView();
        AppRun.waitUntil("the schedule", () -> AppRun.shows(root, "Morning yoga") && AppRun.shows(root, "Evening panel"));
        ZalveroRangeBar bar = AppRun.find(root, ZalveroRangeBar.class);
        // the bar is shown whole, clear of the fire button at the bottom right
        View fire = root.findViewById(ViewIds.fire_btn);
        int[] at = new int[2], fireAt = new int[2];
        bar.getLocationInWindow(at);
        fire.getLocationInWindow(fireAt);
        // The bar's right edge must not pass the fire button's left edge.
        assertTrue(bar.isShown() && bar.getHeight() > 0 && at[0] + bar.getWidth() <= fireAt[0]);

        // Tick 4 from 8h is 12h, which drops the 9h event and keeps the 17h one.
        drag(bar, 0, 4, 12);
        AppRun.waitUntil("the afternoon", () -> !AppRun.shows(root, "Morning yoga"));
        assertTrue(AppRun.shows(root, "Evening panel"));
        AppRun.settle(schedule);
    }
}
