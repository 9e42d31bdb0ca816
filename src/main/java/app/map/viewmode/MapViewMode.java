package app.map.viewmode;

import app.place.util.Place;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

@Metadata(d1 = {"\u0000J\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u001e\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\b\u0005\b&\u0018\u0000 )2\u00020\u0001:\u0001)B;\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0014\b\u0002\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0007\u0012\u000e\b\u0002\u0010\n\u001a\b\u0012\u0004\u0012\u00020\t0\u000b\u00a2\u0006\u0002\u0010\fJ\b\u0010\u0018\u001a\u00020\u0005H\u0016J\b\u0010\u0019\u001a\u00020\tH\u0014J\u0010\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\bH\u0002J\u0016\u0010\u001d\u001a\u00020\u001b2\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\b0\u001fH\u0002J\u0016\u0010 \u001a\u00020!2\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\b0\u001fH\u0002J\u0010\u0010\"\u001a\u00020\t2\u0006\u0010\u001c\u001a\u00020\bH\u0016J\"\u0010#\u001a\u00020\t2\f\u0010$\u001a\b\u0012\u0004\u0012\u00020\b0%2\n\b\u0002\u0010&\u001a\u0004\u0018\u00010\bH\u0016J\u0010\u0010\'\u001a\u00020\t2\u0006\u0010\u001c\u001a\u00020\bH\u0004J\u0014\u0010(\u001a\u00020\t2\f\u0010\u001e\u001a\b\u0012\u0004\u0012\u00020\b0\u001fR\u001a\u0010\r\u001a\u00020\u0005X\u0084\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0011\u0010\u0012R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\t0\u000bX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u001a\u0010\u0006\u001a\u000e\u0012\u0004\u0012\u00020\b\u0012\u0004\u0012\u00020\t0\u0007X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u001c\u0010\u0013\u001a\u0004\u0018\u00010\bX\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017\u00a8\u0006*"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/map/geo/viewmode/MapViewMode;", "", "map", "Lcom/google/android/gms/maps/GoogleMap;", "isSelectable", "", "onPlaceSelected", "Lkotlin/Function1;", "Lbiz/i20/campuzcore/ng/engine/component/list/entity/placeitem/Place;", "", "onNoPlaceSelected", "Lkotlin/Function0;", "(Lcom/google/android/gms/maps/GoogleMap;ZLkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;)V", "isFirstSetData", "()Z", "setFirstSetData", "(Z)V", "getMap", "()Lcom/google/android/gms/maps/GoogleMap;", "selectedPlace", "getSelectedPlace", "()Lbiz/i20/campuzcore/ng/engine/component/list/entity/placeitem/Place;", "setSelectedPlace", "(Lbiz/i20/campuzcore/ng/engine/component/list/entity/placeitem/Place;)V", "clearSelection", "deselect", "getBoundsFor", "Lcom/google/android/gms/maps/model/LatLngBounds;", "place", "getBoundsForEntities", "items", "", "prepareCameraUpdateForEntities", "Lcom/google/android/gms/maps/CameraUpdate;", "select", "setData", "places", "", "initialPlace", "zoom", "zoomEntities", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public abstract class MapViewMode {
    private Place selectedPlace;
    private final GoogleMap map;
    private final boolean isSelectable;
    private final Function1<Place, Unit> onPlaceSelected;
    private final Function0<Unit> onNoPlaceSelected;
    private boolean isFirstSetData;
    private static final int CAMERA_PADDING = 50;
    private static final int ANIMATION_DURATION_LONG = 425;
    private static final float DEFAULT_ZOOM = 16.0F;

    static {
        new Companion();
    }
    
    public MapViewMode(@org.jetbrains.annotations.NotNull()
    GoogleMap map, boolean isSelectable, @org.jetbrains.annotations.NotNull()
    Function1<? super Place, Unit> onPlaceSelected, @org.jetbrains.annotations.NotNull()
    Function0<Unit> onNoPlaceSelected) {
        super();
        this.map = map;
        this.isSelectable = isSelectable;
        this.onPlaceSelected = (Function1<Place, Unit>) onPlaceSelected;
        this.onNoPlaceSelected = onNoPlaceSelected;
        this.isFirstSetData = true;
    }
    
    public final GoogleMap getMap() {
        return map;
    }
    
    public final Place getSelectedPlace() {
        return selectedPlace;
    }
    
    protected final boolean isFirstSetData() {
        return isFirstSetData;
    }
    
    private final CameraUpdate prepareCameraUpdateForEntities(Collection<? extends Place> items) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(getBoundsForEntities(items), CAMERA_PADDING);
        return cameraUpdate;
    }
    
    private final LatLngBounds getBoundsForEntities(Collection<? extends Place> items) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        ArrayList<LatLng> positions = new ArrayList<>(items.size());
        for (Place place : items) {
            positions.add(new LatLng(place.getLatitude(), place.getLongitude()));
        }
        Iterator<LatLng> iterator = positions.iterator();
        while (iterator.hasNext()) {
            boundsBuilder.include(iterator.next());
        }
        LatLngBounds bounds = boundsBuilder.build();
        return bounds;
    }
    
    private final LatLngBounds getBoundsFor(Place place) {
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        boundsBuilder.include(new LatLng(place.getLatitude(), place.getLongitude()));
        LatLngBounds bounds = boundsBuilder.build();
        return bounds;
    }
    
    public void select(@org.jetbrains.annotations.NotNull()
    Place place) {
        if (isSelectable) {
            int id = place.getId();
            Place current = this.selectedPlace;
            // only react when a different place is selected
            if (current == null || id != current.getId()) {
                clearSelection();
                this.selectedPlace = place;
                onPlaceSelected.invoke(place);
            }
        }
    }
    
    public final void zoomEntities(@org.jetbrains.annotations.NotNull()
    Collection<? extends Place> items) {
        CameraUpdate cameraUpdate = prepareCameraUpdateForEntities(items);
        map.animateCamera(cameraUpdate, ANIMATION_DURATION_LONG, null);
    }
    
    public void setData(@org.jetbrains.annotations.NotNull()
    List<? extends Place> places, @org.jetbrains.annotations.Nullable()
    Place initialPlace) {
        isFirstSetData = false;
    }
    
    public boolean deselect() {
        boolean deselected;
        if (isSelectable && selectedPlace != null) {
            clearSelection();
            onNoPlaceSelected.invoke();
            deselected = true;
        } else {
            deselected = false;
        }
        return deselected;
    }
    
    protected void clearSelection() {
        selectedPlace = null;
    }
    
    protected final void zoom(@org.jetbrains.annotations.NotNull()
    Place place) {
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(getBoundsFor(place).getCenter(), DEFAULT_ZOOM);
        map.animateCamera(cameraUpdate);
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
