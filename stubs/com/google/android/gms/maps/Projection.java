// Stand-in for com.google.android.gms.maps.Projection (see MapView): with nothing drawn, the whole
// world is in view.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {
    private static final LatLng SOUTH_WEST = new LatLng(-85, -180);
    private static final LatLng NORTH_EAST = new LatLng(85, 180);

    Projection() {
    }

    /**
     * The region is fixed here, unlike the SDK's, which follows the camera.
     */
    public final VisibleRegion getVisibleRegion() {
        return new VisibleRegion(SOUTH_WEST, new LatLng(-85, 180), new LatLng(85, -180), NORTH_EAST,
                new LatLngBounds(SOUTH_WEST, NORTH_EAST));
    }
}
