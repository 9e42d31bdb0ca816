// Stand-in for com.google.android.gms.maps.UiSettings (see MapView): the map's switches, kept.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean myLocationButton = true;
    private boolean scrollGestures = true;
    private boolean zoomGestures = true;
    private boolean mapToolbar = true;

    UiSettings() {
    }

    /**
     * Only stored here; the SDK's settings change the drawn map.
     */
    public final void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public final void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public final void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public final void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }
}
