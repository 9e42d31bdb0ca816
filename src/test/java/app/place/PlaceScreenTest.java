package app.place;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import com.google.android.gms.maps.GoogleMap;

import java.util.stream.Stream;

import app.AppRun;
import app.access.filter.ContentManager;
import app.action.ActionExecutor;
import app.campus.indoor.ui.IndoorMapComponent;
import app.component.place.cluster.GeoMapComponent;
import app.databinding.ViewIds;
import app.entity.factory.ActionBuilder;
import app.entity.factory.ActionResolver;
import app.place.locality.LocalityComponent;
import app.ui.component.ViewComponent;
import app.ui.ixlatra.EntityEventsSectionComponent;
import biz.i20.campuzcore.ui.activity.LaunchScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.campuzcore.ui.activity.screen.ScreenFragment;
import io.reactivex.schedulers.Schedulers;

/**
 * Job 26: the map screen (VCF "map") puts a marker on each located place, its search and its
 * filter panel narrow them, a tapped marker shows the place, and a map opened on a place selects
 * it; a place (VCF "place") shows its information, structure and events tabs, a locality its
 * places, and a room opens on the indoor plan of its floor (VCF "indoor").
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceScreenTest {

    @Test
    public void mapMarksSearchesAndFiltersPlaces() {
        ScreenActivity screen = AppRun.open(ScreenActivity.Companion.createIntent(launch(), ContentManager.Companion.getEntity(9), false));
        GeoMapComponent map = (GeoMapComponent) components(screen).filter(c -> c instanceof GeoMapComponent).findFirst().get();
        AppRun.waitUntil("a marker per located place", () -> map.getViewMode() != null && map.getViewMode().getMap().getMarkers().size() == 2);
        GoogleMap googleMap = map.getViewMode().getMap();

        map.binding.searchBar.searchInput.setText("room");
        AppRun.waitUntil("the search", () -> googleMap.getMarkers().size() == 1);
        assertEquals(55.756, googleMap.getMarkers().get(0).getPosition().latitude, 1e-9);
        map.binding.searchBar.searchInput.setText("");
        AppRun.waitUntil("every place again", () -> googleMap.getMarkers().size() == 2);
        // the keynote in the Main Hall is today, the workshop in the room tomorrow
        map.binding.filterPanel.today.setChecked(true);
        AppRun.waitUntil("the filter", () -> googleMap.getMarkers().size() == 1);
        googleMap.clickMarker(googleMap.getMarkers().get(0));
        AppRun.waitUntil("the place's snippet", () -> "Main Hall".contentEquals(map.binding.placeSnippet.title.getText()));

        ActionExecutor.execute(ActionResolver.INSTANCE.mapAction(ContentManager.Companion.getEntityOfType("place", 52)));
        GeoMapComponent onRoom = (GeoMapComponent) components(AppRun.open(AppRun.nextStarted())).filter(c -> c instanceof GeoMapComponent).findFirst().get();
        AppRun.waitUntil("the map opened on the room", () -> onRoom.getViewMode() != null && onRoom.getViewMode().getSelectedPlace() != null);
        assertEquals("Meeting Room A", onRoom.getViewMode().getSelectedPlace().getName());
    }

    @Test
    public void placeShowsSectionsLocalityItsPlacesAndRoomItsFloorPlan() {
        launch();
        ActionExecutor.execute(ActionBuilder.defaultAction(ContentManager.Companion.getEntityOfType("place", 51)));
        ScreenActivity place = AppRun.open(AppRun.nextStarted());
        String shown = AppRun.describe(place);
        assertTrue(shown, shown.contains("\"Information\"\n  \"Structure\"\n  \"Events\"") && shown.contains("\"1 Campus Road\""));
        ((ViewPager) place.findViewById(ViewIds.pager)).setCurrentItem(2);
        EntityEventsSectionComponent events = (EntityEventsSectionComponent) place.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ScreenFragment && ((ScreenFragment) f).getComponent() instanceof EntityEventsSectionComponent)
                .map(f -> ((ScreenFragment) f).getComponent()).findFirst().get();
        assertEquals("Opening keynote", events.getModelFlow().observeReload(Schedulers.trampoline()).blockingFirst().get(0).getStringOrEmpty("name"));

        ActionExecutor.execute(ActionBuilder.defaultAction(ContentManager.Companion.getEntityOfType("place", 50)));
        ScreenActivity locality = AppRun.open(AppRun.nextStarted());
        assertTrue(components(locality).anyMatch(c -> c instanceof LocalityComponent));
        assertTrue(AppRun.describe(locality).contains("\"Main Hall\""));

        ActionExecutor.execute(ActionBuilder.indoorPlace(ContentManager.Companion.getEntityOfType("place", 52)));
        ScreenActivity indoor = AppRun.open(AppRun.nextStarted());
        IndoorMapComponent plan = (IndoorMapComponent) components(indoor).filter(c -> c instanceof IndoorMapComponent).findFirst().get();
        AppRun.waitUntil("the room on its floor's plan", () -> "Meeting Room A".contentEquals(IndoorMapComponent.getBinding(plan).snippet.titleText.getText()));
        assertEquals("First floor", plan.getCurRoom().getStringOrEmpty("name"));
    }

    private static Activity launch() {
        AppRun.pointAtBackend();
        Activity launch = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        AppRun.waitUntil("the content", () -> ContentManager.Companion.getEntityOfType("place", 53) != null);
        Shadows.shadowOf(AppRun.app()).clearNextStartedActivities();
        return launch;
    }

    private static Stream<ViewComponent> components(ScreenActivity screen) {
        return screen.getCurrentComponent().getComponents().stream().flatMap(region -> region.getComponents().stream());
    }
}
