// Stand-in for com.google.android.gms.maps.CameraUpdateFactory (see MapView): the served one asks
// Google Play services to build each move.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1);
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(p -> new CameraPosition(p.target, zoom, p.tilt, p.bearing));
    }

    public static CameraUpdate zoomBy(float amount) {
        return new CameraUpdate(p -> new CameraPosition(p.target, p.zoom + amount, p.tilt, p.bearing));
    }

    public static CameraUpdate zoomBy(float amount, Point focus) {
        // Ignores focus; Google Maps zooms about that screen point, keeping it in place.
        return zoomBy(amount);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(p -> new CameraPosition(latLng, zoom, p.tilt, p.bearing));
    }

    /** Centres the bounds and zooms so that they fill the map, less the padding (in pixels). */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Keeps tilt and bearing; Google Maps' bounds update sets both to 0.
        return new CameraUpdate((p, map) -> new CameraPosition(bounds.getCenter(),
                fit(bounds, map.getWidth(), map.getHeight(), padding, map.getResources().getDisplayMetrics().density, p.zoom), p.tilt, p.bearing));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((p, map) -> new CameraPosition(bounds.getCenter(),
                fit(bounds, width, height, padding, map.getResources().getDisplayMetrics().density, p.zoom), p.tilt, p.bearing));
    }

    /**
     * The zoom at which the bounds fill width x height pixels less the padding: the world is 256 dp
     * wide at zoom 0 and doubles with each level (Web Mercator); the zoom stays as it was while the
     * map has no size.
     */
    private static float fit(LatLngBounds bounds, int width, int height, int padding, float density, float zoom) {
        double widthDp = (width - 2 * padding) / density;
        double heightDp = (height - 2 * padding) / density;
        // With no room left the zoom is kept; Google Maps throws IllegalStateException for the
        // padding-only update on a map not yet laid out.
        if (widthDp <= 0 || heightDp <= 0) {
            return zoom;
        }
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        double lngFraction = (lngSpan < 0 ? lngSpan + 360 : lngSpan) / 360;
        double latFraction = (mercator(bounds.northeast.latitude) - mercator(bounds.southwest.latitude)) / (2 * Math.PI);
        double byWidth = lngFraction > 0 ? Math.log(widthDp / 256 / lngFraction) / Math.log(2) : 21;
        double byHeight = latFraction > 0 ? Math.log(heightDp / 256 / latFraction) / Math.log(2) : 21;
        return (float) Math.min(byWidth, byHeight);
    }

    private static double mercator(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return Math.log((1 + sin) / (1 - sin)) / 2;
    }
}
