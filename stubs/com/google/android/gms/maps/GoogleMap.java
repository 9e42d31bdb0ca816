// Stand-in for com.google.android.gms.maps.GoogleMap (see MapView): no drawing, only the state the
// app and android-maps-utils keep on a map: the camera (moves take effect at once, the zoom kept
// within 2..21, a move to bounds fits them to the map view's size, and then tell the move and idle
// listeners), the markers added and the listeners.
// getMarkers(), clickMarker() and clickMap() are the stand-in's own: what is on the map, and taps.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    private boolean buildingsEnabled = true;
    private boolean myLocationEnabled;
    private OnCameraMoveListener onCameraMove;
    private OnCameraIdleListener onCameraIdle;
    private OnMapClickListener onMapClick;
    private OnMarkerClickListener onMarkerClick;

    /** The view the map is shown in: moves that fit bounds read its size. */
    private final View view;

    GoogleMap(View view) {
        this.view = view;
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final float getMaxZoomLevel() {
        return 21;
    }

    public final float getMinZoomLevel() {
        return 2;
    }

    public final void moveCamera(CameraUpdate update) {
        CameraPosition moved = update.applyTo(camera, view);
        float zoom = Math.max(getMinZoomLevel(), Math.min(getMaxZoomLevel(), moved.zoom));
        camera = new CameraPosition(moved.target, zoom, moved.tilt, moved.bearing);
        if (onCameraMove != null) {
            onCameraMove.onCameraMove();
        }
        if (onCameraIdle != null) {
            onCameraIdle.onCameraIdle();
        }
    }

    public final void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * The callback hears onFinish at once, before this returns; Google Maps calls it when the
     * animation ends, or onCancel if it is interrupted.
     */
    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    /**
     * The duration is ignored.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    public final void clear() {
        markers.clear();
    }

    public final void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // Only stored; Google Maps throws SecurityException here without location permission.
        myLocationEnabled = enabled;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final Projection getProjection() {
        return projection;
    }

    /**
     * Ignored; Google Maps shifts the camera centre and its controls by the padding.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMove = listener;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        onCameraIdle = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClick = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClick = listener;
    }

    /**
     * Drag listeners, like the info window listeners and adapter below, are ignored; Google Maps
     * calls them.
     */
    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
    }

    public final void setOnInfoWindowLongClickListener(OnInfoWindowLongClickListener listener) {
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }

    /** The markers on the map, in the order they were added. */
    public final List<Marker> getMarkers() {
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    /** A tap on the marker: the marker click listener, else nothing. */
    public final boolean clickMarker(Marker marker) {
        // Google Maps, when no listener consumes the tap, centres the camera on the marker and
        // opens its info window.
        return onMarkerClick != null && onMarkerClick.onMarkerClick(marker);
    }

    /** A tap on the map away from the markers. */
    public final void clickMap(LatLng point) {
        if (onMapClick != null) {
            onMapClick.onMapClick(point);
        }
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnInfoWindowLongClickListener {
        void onInfoWindowLongClick(Marker marker);
    }
}
