package app.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.AppRun;
import app.access.filter.ContentManager;
import app.action.ActionExecutor;
import app.entity.factory.ActionResolver;
import biz.i20.campuzcore.R;
import backend.BackendStandIn;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.ViewComponentObject;

/**
 * Places and maps: the map marks the located places (the run's own among them), its search and
 * its event filter narrow them, a tapped marker shows the place's card, which opens the place; the
 * place shows its information, structure and events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PlaceScreenTest {

    private static JsonObject add(String type, String json) {
        return BackendStandIn.store().add(type, JsonParser.parseString(json).getAsJsonObject());
    }

    /** The latitudes of the places that the map marks, in order. */
    private static List<Double> marked(GoogleMap map) {
        return map.getMarkers().stream().map(m -> m.getPosition().latitude).sorted().collect(Collectors.toList());
    }

    @Test
    public void mapMarksSearchesFiltersAndOpensAPlace() {
        AppRun.pointAtBackend();
        long now = System.currentTimeMillis() / 1000;
        // the book fair starts today, a minute ahead unless that is past midnight
        long fair = day(now + 60).equals(day(now)) ? now + 60 : now - 60;
        JsonObject library = add("place", "{\"name\": \"Library\", \"info\": \"Books and quiet rooms\", \"address\": \"3 Campus Road\","
                + " \"latitude\": 55.80, \"longitude\": 37.70, \"parent\": 50, \"locationType\": \"building\","
                + " \"function_access\": [{\"machine_name\": \"showStructureOnPlace\", \"access\": [{\"operation\": \"view\", \"allRoles\": true}]}]}");
        // inside the library: a floor with its plan, and a room on it
        JsonObject floor = add("place", "{\"name\": \"Reading floor\", \"image\": 8800, \"locationType\": \"floor\", \"parent\": " + library.get("id") + "}");
        add("place", "{\"name\": \"Quiet room\", \"locationType\": \"room\", \"parent\": " + floor.get("id")
                + ", \"coordinates\": [{\"x\": 1, \"y\": 1}, {\"x\": 5, \"y\": 1}, {\"x\": 5, \"y\": 4}]}");
        library.add("relationships", JsonParser.parseString("[{\"type\": \"place\", \"identifiers\": [" + floor.get("id") + "], \"weight\": 0, \"relType\": \"place\"}]"));
        JsonObject cafeteria = add("place", "{\"name\": \"Cafeteria\", \"address\": \"5 Campus Road\","
                + " \"latitude\": 55.90, \"longitude\": 37.80, \"parent\": 50, \"locationType\": \"building\"}");
        add("event", "{\"name\": \"Book fair\", \"dateStart\": " + fair + ", \"dateEnd\": " + (fair + 60) + ", \"place\": " + library.get("id")
                + ", \"relationships\": [{\"type\": \"place\", \"identifiers\": [" + library.get("id") + "], \"weight\": 0, \"relType\": \"place\"}]}");
        add("event", "{\"name\": \"Lunch talk\", \"dateStart\": " + (now + 86400 * 2) + ", \"dateEnd\": " + (now + 86400 * 2 + 3600) + ", \"place\": " + cafeteria.get("id")
                + ", \"relationships\": [{\"type\": \"place\", \"identifiers\": [" + cafeteria.get("id") + "], \"weight\": 0, \"relType\": \"place\"}]}");

        ScreenActivity home = (ScreenActivity) AppRun.launch();
        ScreenActivity screen = AppRun.screenFromMenu(home, "Map");
        View root = screen.getWindow().getDecorView();
        GoogleMap[] map = new GoogleMap[1];
        AppRun.find(root, MapView.class).getMapAsync(m -> map[0] = m);
        // the demo's Main Hall and Meeting Room A, the run's Library and Cafeteria
        AppRun.waitUntil("a marker per located place", () -> map[0] != null && marked(map[0]).size() == 4);
        assertTrue(marked(map[0]).containsAll(Arrays.asList(55.8, 55.9)));

        AppRun.tap(screen.findViewById(R.id.action_button));
        EditText search = screen.findViewById(R.id.search_input);
        search.setText("libr");
        AppRun.waitUntil("the search", () -> marked(map[0]).equals(Arrays.asList(55.8)));
        search.setText("zzz");
        AppRun.waitUntil("no place found", () -> marked(map[0]).isEmpty());
        search.setText("");
        AppRun.waitUntil("every place again", () -> marked(map[0]).size() == 4);

        // places with events starting today: the book fair's Library, and the demo's keynote's Main Hall
        // (it started half an hour before the stand-in) unless that was yesterday
        long keynote = BackendStandIn.store().item("event", 101).get("dateStart").getAsLong();
        List<Double> today = day(keynote).equals(day(now)) ? Arrays.asList(55.7558, 55.8) : Arrays.asList(55.8);
        AppRun.tap(AppRun.text(root, "Today"));
        AppRun.waitUntil("the filter", () -> marked(map[0]).equals(today));
        AppRun.tap(AppRun.text(root, "Today"));
        AppRun.waitUntil("every place again", () -> marked(map[0]).size() == 4);

        map[0].clickMarker(map[0].getMarkers().stream().filter(m -> m.getPosition().latitude == 55.8).findFirst().get());
        AppRun.waitUntil("the place's card", () -> AppRun.shows(root, "Library") && AppRun.shows(root, "3 Campus Road"));
        AppRun.tap(screen.findViewById(R.id.substrate));
        ScreenActivity place = AppRun.open(AppRun.nextStarted());
        View page = place.getWindow().getDecorView();
        AppRun.waitUntil("the place", () -> AppRun.shows(page, "Library") && AppRun.shows(page, "Information"));
        // the tab (which takes taps itself) around its title
        AppRun.tap((View) AppRun.text(page, "Events").getParent());
        ViewPager tabs = AppRun.find(page, ViewPager.class);
        AppRun.waitUntil("the place's events", () -> tabs.getCurrentItem() == 2 && AppRun.shows(page, "Book fair"));

        // the structure: the library's floor inside it, which opens the floor, whose plan opens indoors
        AppRun.tap((View) AppRun.text(page, "Structure").getParent());
        AppRun.waitUntil("the place's structure", () -> tabs.getCurrentItem() == 1 && AppRun.shows(page, "Inside") && AppRun.shows(page, "Reading floor"));
        // the pager slides to the tab's page over the next frames: the tap waits until it rests there
        AppRun.settle(place);
        AppRun.waitUntil("the page at rest", () -> tabs.getScrollX() == tabs.getCurrentItem() * tabs.getWidth());
        AppRun.tap(page, "Reading floor");
        ScreenActivity floorPage = AppRun.open(AppRun.nextStarted());
        View floorRoot = floorPage.getWindow().getDecorView();
        AppRun.waitUntil("the floor", () -> AppRun.shows(floorRoot, "Reading floor") && AppRun.shows(floorRoot, "Room"));
        roomShowsThePlan(floorRoot);
    }

    @Test
    public void structureNamesAPlacesExhibitAndOpensIt() {
        AppRun.pointAtBackend();
        JsonObject robot = BackendStandIn.store().addTo("content", "exhibit",
                JsonParser.parseString("{\"type\": \"exhibit\", \"name\": \"Robot arm\", \"info\": \"Sorts parcels by colour\"}").getAsJsonObject());
        JsonObject lab = add("place", "{\"name\": \"Robotics lab\", \"latitude\": 55.60, \"longitude\": 37.50, \"parent\": 50, \"locationType\": \"building\","
                + " \"function_access\": [{\"machine_name\": \"showStructureOnPlace\", \"access\": [{\"operation\": \"view\", \"allRoles\": true}]}],"
                + " \"relationships\": [{\"type\": \"exhibit\", \"identifiers\": [" + robot.get("id") + "], \"weight\": 0, \"relType\": \"exhibit\"}]}");
        try {
            ScreenActivity screen = AppRun.screenFromMenu((ScreenActivity) AppRun.launch(), "Map");
            GoogleMap[] map = new GoogleMap[1];
            AppRun.find(screen.getWindow().getDecorView(), MapView.class).getMapAsync(m -> map[0] = m);
            AppRun.waitUntil("the lab's marker", () -> map[0] != null && marked(map[0]).contains(55.6));
            map[0].clickMarker(map[0].getMarkers().stream().filter(m -> m.getPosition().latitude == 55.6).findFirst().get());
            AppRun.waitUntil("the lab's card", () -> AppRun.shows(screen.getWindow().getDecorView(), "Robotics lab"));
            AppRun.tap(screen.findViewById(R.id.substrate));
            ScreenActivity place = AppRun.open(AppRun.nextStarted());
            View page = place.getWindow().getDecorView();
            AppRun.waitUntil("the lab", () -> AppRun.shows(page, "Structure"));
            AppRun.tap((View) AppRun.text(page, "Structure").getParent());
            ViewPager tabs = AppRun.find(page, ViewPager.class);
            AppRun.waitUntil("the exhibit's row", () -> tabs.getCurrentItem() == 1 && AppRun.shows(page, "Robot arm"));
            AppRun.settle(place);
            AppRun.tap(page, "Robot arm");
            ScreenActivity exhibit = AppRun.open(AppRun.nextStarted());
            AppRun.waitUntil("the exhibit", () -> AppRun.shows(exhibit.getWindow().getDecorView(), "Robot arm")
                    && AppRun.shows(exhibit.getWindow().getDecorView(), "Sorts parcels by colour"));
        } finally {
            // the other map test counts the markers
            BackendStandIn.store().remove("place", lab.get("id").getAsInt());
        }
    }

    @Test
    public void aRoomKeepsItsFloorOnceItsPageWasOpened() {
        AppRun.pointAtBackend();
        // a floor with its plan in the demo's Main Hall, and a room on it
        String structure = ", \"function_access\": [{\"machine_name\": \"showStructureOnPlace\", \"access\": [{\"operation\": \"view\", \"allRoles\": true}]}]";
        JsonObject floor = add("place", "{\"name\": \"Gym floor\", \"image\": 8800, \"locationType\": \"floor\", \"parent\": 51" + structure + "}");
        add("place", "{\"name\": \"Weights room\", \"locationType\": \"room\", \"parent\": " + floor.get("id")
                + ", \"coordinates\": [{\"x\": 200, \"y\": 100}, {\"x\": 400, \"y\": 100}, {\"x\": 400, \"y\": 300}, {\"x\": 200, \"y\": 300}]" + structure + "}");

        ScreenActivity screen = AppRun.screenFromMenu(AppRun.launch(), "Map");
        View root = screen.getWindow().getDecorView();
        GoogleMap[] map = new GoogleMap[1];
        AppRun.find(root, MapView.class).getMapAsync(m -> map[0] = m);
        AppRun.waitUntil("the Main Hall's marker", () -> map[0] != null && marked(map[0]).contains(55.7558));
        map[0].clickMarker(map[0].getMarkers().stream().filter(m -> m.getPosition().latitude == 55.7558).findFirst().get());
        AppRun.waitUntil("the Main Hall's card", () -> AppRun.shows(root, "Main Hall"));
        AppRun.tap(screen.findViewById(R.id.substrate));
        AppRun.tap(structure(AppRun.open(AppRun.nextStarted()), "Gym floor"), "Gym floor");
        ScreenActivity floorPage = AppRun.open(AppRun.nextStarted());
        AppRun.tap(structure(floorPage, "Weights room"), "Weights room");
        // the room's page (which fetches the room), back to the floor's, and the room again
        ScreenActivity roomPage = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the room's page", () -> AppRun.shows(roomPage.getWindow().getDecorView(), "Information"));
        roomPage.onBackPressed();
        AppRun.endFinished();
        AppRun.tap(structure(floorPage, "Weights room"), "Weights room");
        ScreenActivity again = AppRun.open(AppRun.nextStarted());
        // located in the floor and in the building, and on the floor's plan
        View page = structure(again, "Gym floor", "Main Hall");
        AppRun.settle(again);
        roomShowsThePlan(page);
    }

    /** The campus's contacts: its mini map still opens the map from its marker once the user has left the app and come back. */
    @Test
    public void contactsMiniMapOpensTheMapAfterTheUserReturns() {
        AppRun.launch();
        ViewComponentObject contacts = new ViewComponentObject(ContentManager.Companion.getEntityOfType("place", 50));
        contacts.setName("contacts");
        ActionExecutor.execute(ActionResolver.INSTANCE.resolve(contacts, "Demo Campus"));
        ScreenActivity screen = AppRun.open(AppRun.nextStarted());
        View root = screen.getWindow().getDecorView();
        GoogleMap[] map = new GoogleMap[1];
        AppRun.waitUntil("the mini map", () -> AppRun.find(root, MapView.class) != null);
        AppRun.find(root, MapView.class).getMapAsync(m -> map[0] = m);
        AppRun.waitUntil("the Main Hall's marker", () -> map[0] != null && marked(map[0]).contains(55.7558));

        AppRun.leaveAndReturn();
        map[0].clickMarker(map[0].getMarkers().stream().filter(m -> m.getPosition().latitude == 55.7558).findFirst().get());
        ScreenActivity geoMap = AppRun.open(AppRun.nextStarted());
        AppRun.waitUntil("the map", () -> AppRun.find(geoMap.getWindow().getDecorView(), MapView.class) != null);
    }

    /** Room on a place's page opens the indoor screen, whose floor plan (the demo's 600x400 placeholder) takes a visible part of the screen. */
    private static void roomShowsThePlan(View page) {
        AppRun.tap(page, "Room");
        ScreenActivity indoor = AppRun.open(AppRun.nextStarted());
        biz.i20.campuzcore.ui.widget.polygonal.PolygonalSubsamplingScaleImageView plan = AppRun.find(indoor.getWindow().getDecorView(),
                biz.i20.campuzcore.ui.widget.polygonal.PolygonalSubsamplingScaleImageView.class);
        AppRun.waitUntil("the floor plan", () -> plan.isReady() && plan.isShown() && plan.getWidth() >= 300 && plan.getHeight() >= 200);
    }

    /** The place page's Structure tab, once it shows the names. */
    private static View structure(ScreenActivity place, String... names) {
        View page = place.getWindow().getDecorView();
        AppRun.waitUntil("the place's tabs", () -> AppRun.shows(page, "Structure"));
        AppRun.tap((View) AppRun.text(page, "Structure").getParent());
        AppRun.waitUntil("the structure's " + Arrays.toString(names), () -> Arrays.stream(names).allMatch(n -> AppRun.shows(page, n)));
        return page;
    }

    private static java.time.LocalDate day(long seconds) {
        return java.time.Instant.ofEpochSecond(seconds).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
    }
}
