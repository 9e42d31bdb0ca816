// Stand-in for com.google.android.gms.maps.UiSettings (see MapView): the map's switches, kept.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControls;
    private boolean compass = true;
    private boolean myLocationButton = true;
    private boolean indoorLevelPicker = true;
    private boolean scrollGestures = true;
    private boolean scrollDuringRotateOrZoom = true;
    private boolean zoomGestures = true;
    private boolean tiltGestures = true;
    private boolean rotateGestures = true;
    private boolean mapToolbar = true;

    UiSettings() {
    }

    public final void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public final void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public final void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public final void setIndoorLevelPickerEnabled(boolean enabled) {
        indoorLevelPicker = enabled;
    }

    public final void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public final void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public final void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public final void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public final void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) {
        scrollDuringRotateOrZoom = enabled;
    }

    public final void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = zoomGestures = tiltGestures = rotateGestures = enabled;
    }

    public final void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public final boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public final boolean isCompassEnabled() {
        return compass;
    }

    public final boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public final boolean isIndoorLevelPickerEnabled() {
        return indoorLevelPicker;
    }

    public final boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public final boolean isScrollGesturesEnabledDuringRotateOrZoom() {
        return scrollDuringRotateOrZoom;
    }

    public final boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public final boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public final boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public final boolean isMapToolbarEnabled() {
        return mapToolbar;
    }
}
