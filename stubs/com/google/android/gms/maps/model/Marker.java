// Stand-in for com.google.android.gms.maps.model.Marker (see com.google.android.gms.maps.MapView):
// a marker's state on the GoogleMap stand-in; remove() takes it off the map.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private static int lastId;

    private final List<Marker> map;
    private final String id = "m" + (lastId++);
    private LatLng position;
    private float zIndex;
    private BitmapDescriptor icon;
    private String title;
    private String snippet;
    private boolean draggable;
    private boolean infoWindowShown;
    private boolean visible;
    private boolean flat;
    private float rotation;
    private float alpha;
    private Object tag;

    public Marker(List<Marker> map, MarkerOptions options) {
        this.map = map;
        position = options.getPosition();
        zIndex = options.getZIndex();
        icon = options.getIcon();
        title = options.getTitle();
        snippet = options.getSnippet();
        draggable = options.isDraggable();
        visible = options.isVisible();
        flat = options.isFlat();
        rotation = options.getRotation();
        alpha = options.getAlpha();
    }

    public final void remove() {
        map.remove(this);
    }

    public final String getId() {
        return id;
    }

    public final void setPosition(LatLng position) {
        this.position = position;
    }

    public final LatLng getPosition() {
        return position;
    }

    public final void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public final float getZIndex() {
        return zIndex;
    }

    public final void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    /**
     * Ignored here; the SDK's marker moves its icon's anchor to (u, v).
     */
    public final void setAnchor(float u, float v) {
    }

    /**
     * Ignored here; the SDK's marker moves its info window to (u, v).
     */
    public final void setInfoWindowAnchor(float u, float v) {
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return title;
    }

    public final void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public final String getSnippet() {
        return snippet;
    }

    public final void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public final boolean isDraggable() {
        return draggable;
    }

    public final void showInfoWindow() {
        infoWindowShown = true;
    }

    public final void hideInfoWindow() {
        infoWindowShown = false;
    }

    public final boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final boolean isVisible() {
        return visible;
    }

    public final void setFlat(boolean flat) {
        this.flat = flat;
    }

    public final boolean isFlat() {
        return flat;
    }

    public final void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public final float getRotation() {
        return rotation;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final void setTag(Object tag) {
        this.tag = tag;
    }

    public final Object getTag() {
        return tag;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof Marker && id.equals(((Marker) other).id);
    }

    @Override
    public final int hashCode() {
        return id.hashCode();
    }
}
