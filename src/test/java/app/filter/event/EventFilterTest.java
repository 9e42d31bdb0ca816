package app.filter.event;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.AppRun;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;

/**
 * The map's event filters narrow the marked places: All events keeps the places that have events,
 * Coming those whose events have not ended, Today with Coming those whose events start later
 * today, Favourites those with an event in the user's schedule; none ticked shows every place again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class EventFilterTest {

    private static JsonObject place(String name, double latitude) {
        return BackendStandIn.store().add("place", JsonParser.parseString("{\"name\": \"" + name + "\", \"latitude\": " + latitude
                + ", \"longitude\": 37.9, \"parent\": 50, \"locationType\": \"building\"}").getAsJsonObject());
    }

    private static void event(JsonObject place, long startFromNow, long endFromNow) {
        long now = System.currentTimeMillis() / 1000;
        BackendStandIn.store().add("event", JsonParser.parseString("{\"name\": \"At " + place.get("name").getAsString() + "\", \"dateStart\": "
                + (now + startFromNow) + ", \"dateEnd\": " + (now + endFromNow) + ", \"place\": " + place.get("id")
                + ", \"relationships\": [{\"type\": \"place\", \"identifiers\": [" + place.get("id") + "], \"weight\": 0, \"relType\": \"place\"}]}")
                .getAsJsonObject());
    }

    private static ScreenActivity open(ScreenActivity screen, String item) {
        AppRun.openFromMenu(screen, item);
        Intent next = Shadows.shadowOf(AppRun.app()).getNextStartedActivity();
        return next == null ? screen : AppRun.open(next);
    }

    /** The latitudes of the places that the map marks, in order. */
    private static List<Double> marked(GoogleMap map) {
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
        event.onBackPressed();
        AppRun.endFinished();

        ScreenActivity screen = open(talks, "Map");
        View root = screen.getWindow().getDecorView();
        GoogleMap[] map = new GoogleMap[1];
        AppRun.find(root, MapView.class).getMapAsync(m -> map[0] = m);
        AppRun.waitUntil("the map", () -> map[0] != null && marked(map[0]).size() == 6);
        List<Double> every = marked(map[0]);

        AppRun.tap(AppRun.text(root, "All events"));
        expect(map[0], 55.7558, 55.756, 56.1, 56.2, 56.3);
        AppRun.tap(AppRun.text(root, "All events"));
        AppRun.tap(AppRun.text(root, "Coming"));
        expect(map[0], 55.7558, 55.756, 56.2, 56.3);
        AppRun.tap(AppRun.text(root, "Today"));
        expect(map[0], 56.3);
        AppRun.shot(screen, "/tmp/i23-map-filters.png");
        AppRun.tap(AppRun.text(root, "Today"));
        AppRun.tap(AppRun.text(root, "Coming"));
        AppRun.tap(AppRun.text(root, "Favourites"));
        expect(map[0], 56.2);
        AppRun.tap(AppRun.text(root, "Favourites"));
        expect(map[0], every.toArray(new Double[0]));
    }
}
