/*
 * Wraps a Place as a marker item for the Google Maps Android clustering library, storing its
 * coordinates and an integer key taken from the place id. Equality and hashing use only that key,
 * so hash-based collections treat two items with the same id as one, whatever their coordinates.
 */
package app.component.place.cluster;

import app.place.util.Place;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceClusterItem implements ClusterItem {
    private final double latitude;
    private final double longitude;
    private final Place place;
    private final int placeKey;

    public PlaceClusterItem(Place place) {
        // Arguments follow the other constructor's order: key, then longitude, then latitude.
        this(place, place.getId(), place.getLongitude(), place.getLatitude());
        Intrinsics.checkParameterIsNotNull(place, "place");
    }

    public final Place getPlace() {
        return place;
    }

    public PlaceClusterItem(Place place, int placeKey, double longitude, double latitude) {
        Intrinsics.checkParameterIsNotNull(place, "place");
        this.place = place;
        this.placeKey = placeKey;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSnippet() {
        return "";
    }

    public final LatLng getLatLng() {
        return new LatLng(this.latitude, this.longitude);
    }

    @Override
    public boolean equals(Object obj) {
        // Coordinates and the wrapped place are ignored, which keeps equals consistent with
        // hashCode returning the key.
        return (obj instanceof PlaceClusterItem) && ((PlaceClusterItem) obj).placeKey == this.placeKey;
    }

    @Override
    public int hashCode() {
        return this.placeKey;
    }

    @Override
    public LatLng getPosition() {
        // A new LatLng is built on each call from the stored latitude and longitude.
        return new LatLng(this.latitude, this.longitude);
    }
}
