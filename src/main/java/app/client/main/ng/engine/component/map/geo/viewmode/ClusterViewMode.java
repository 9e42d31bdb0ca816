/*
 * Draws places as clustered markers on a Google map. The constructor wires the map's camera-idle
 * and marker-click events to the ClusterManager, which routes taps to the item and cluster
 * listeners. setData replaces the markers, zooms to fit them on the first load, and applies an
 * initial selection. ClusterSelector mirrors the base class's selection, set on marker taps and
 * cleared in clearSelection. PlaceRenderer reads clusterEnabled on every render, so
 * setClusterEnabled reclusters at once.
 */
package app.client.main.ng.engine.component.map.geo.viewmode;

import android.app.Activity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.List;

import app.component.place.cluster.PlaceClusterItem;
import app.map.viewmode.MapViewMode;
import app.place.util.Place;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Shows places as markers on the map, grouped into clusters while clustering is on. Tapping a
 * marker hands its place to onPlaceClick when one is given, else selects the place (on a
 * selectable map); tapping a cluster zooms into it, tapping the map clears the selection.
 */
public final class ClusterViewMode extends MapViewMode {
    private final ClusterManager<PlaceClusterItem> clusterManager;
    private final ClusterSelector selector = new ClusterSelector();
    private final float zoomFactor;
    private final Function1<? super Place, Unit> onPlaceClick;
    /**
     * Starts false, so markers are drawn singly until setClusterEnabled(true) is called.
     */
    private boolean clusterEnabled;

    /**
     * @param zoomFactor   how much closer than the default zoom a single place is shown
     * @param onPlaceClick told of a tapped place instead of selecting it; null selects
     * @param onPlaceSelected / onNoPlaceSelected told of selection changes; null: nobody
     */
    public ClusterViewMode(Activity activity, GoogleMap map, float zoomFactor, Function1<? super Place, Unit> onPlaceClick,
                           boolean isSelectable, Function1<? super Place, Unit> onPlaceSelected,
                           Function0<Unit> onNoPlaceSelected) {
        // Null selection callbacks become no-ops, so the base class always gets callbacks it can
        // call.
        super(map, isSelectable, onPlaceSelected != null ? onPlaceSelected : place -> Unit.INSTANCE,
                onNoPlaceSelected != null ? onNoPlaceSelected : () -> Unit.INSTANCE);
        this.zoomFactor = zoomFactor;
        this.onPlaceClick = onPlaceClick;
        clusterManager = new ClusterManager<>(activity, map);
        clusterManager.setRenderer(new PlaceRenderer(activity, map, clusterManager));
        // On camera idle the manager reclusters for the new zoom, and marker taps go through it to
        // the listeners below.
        map.setOnCameraIdleListener(clusterManager);
        map.setOnMarkerClickListener(clusterManager);
        // Tapping empty map deselects.
        map.setOnMapClickListener(latLng -> deselect());
        clusterManager.setOnClusterItemClickListener(item -> {
            // With an onPlaceClick callback the tap is consumed: nothing is selected and the map
            // does not move.
            if (this.onPlaceClick != null) {
                this.onPlaceClick.invoke(item.getPlace());
                return true;
            }
            // The selector is set alongside the base selection, so the two stay in step.
            selector.select(item.getPlace());
            select(item.getPlace());
            // false: the map also centres on the marker
            return false;
        });
        clusterManager.setOnClusterClickListener(cluster -> {
            // The bounds cover every item of the cluster; e.g. three markers give the smallest box
            // holding all three.
            LatLngBounds.Builder bounds = new LatLngBounds.Builder();
            for (PlaceClusterItem item : cluster.getItems()) {
                bounds.include(item.getPosition());
            }
            // 50 is the padding in pixels around the bounds.
            getMap().animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
            return true;
        });
    }

    public final ClusterSelector getSelector() {
        return selector;
    }

    public final void setClusterEnabled(boolean enabled) {
        clusterEnabled = enabled;
        // Reclusters at once, so the change shows without waiting for a camera move.
        clusterManager.cluster();
    }

    /** Puts markers for these places (those with a location) instead of the shown ones. */
    @Override
    public void setData(List<? extends Place> places, Place initialPlace) {
        List<PlaceClusterItem> items = new ArrayList<>(places.size());
        for (Place place : places) {
            // Places without both coordinates get no marker, yet they still reach super.setData
            // with the full list.
            if (place.getLatitude() != null && place.getLongitude() != null) {
                items.add(new PlaceClusterItem(place));
            }
        }
        // The old items are cleared first, so the markers are replaced rather than added to.
        clusterManager.clearItems();
        clusterManager.addItems(items);
        clusterManager.cluster();
        // On the first load with no initial place and at least one marker, the camera fits all
        // located places; later loads leave the camera where it is.
        if (isFirstSetData() && initialPlace == null && !items.isEmpty()) {
            List<Place> located = new ArrayList<>(items.size());
            for (PlaceClusterItem item : items) {
                located.add(item.getPlace());
            }
            zoomEntities(located);
        }
        super.setData(places, initialPlace);
        // The initial place is selected after the base class has the data, and the selector is set
        // with it.
        if (initialPlace != null) {
            selector.select(initialPlace);
            select(initialPlace);
        }
    }

    /** Centres the map on the item's place, zoomed in by the zoom factor. */
    public final void zoom(PlaceClusterItem item) {
        zoom(item.getPlace());
        // A factor of 0 or less adds no zoom; e.g. 2 brings the place two zoom levels closer after
        // centring.
        if (zoomFactor > 0) {
            getMap().animateCamera(CameraUpdateFactory.zoomBy(zoomFactor));
        }
    }

    @Override
    protected void clearSelection() {
        // Clearing the base selection also clears the selector.
        super.clearSelection();
        selector.clear();
    }

    private final class PlaceRenderer extends DefaultClusterRenderer<PlaceClusterItem> {

        PlaceRenderer(Activity activity, GoogleMap map, ClusterManager<PlaceClusterItem> manager) {
            super(activity, map, manager);
        }

        @Override
        protected boolean shouldRenderAsCluster(Cluster<PlaceClusterItem> cluster) {
            // With clustering off, every cluster is drawn as separate markers.
            return clusterEnabled && super.shouldRenderAsCluster(cluster);
        }
    }
}
