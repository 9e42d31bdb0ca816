// Stand-in for com.google.android.gms.maps.MapView (play-services-maps 17): the served MapView draws
// through Google Play services, which a JVM run does not have (it stops at the missing
// com.google.android.gms.version and never hands a map on). This one draws nothing: once created
// (onCreate), it hands its GoogleMap stand-in to every getMapAsync callback on the main thread.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private boolean created;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MapView(Context context, GoogleMapOptions options) {
        this(context, (AttributeSet) null);
    }

    public final void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnMapReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
    }

    /**
     * This stub takes calls from any thread; the Maps SDK's getMapAsync throws
     * IllegalStateException when called off the main thread.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (created) {
            deliver(callback);
        } else {
            pending.add(callback);
        }
    }

    private void deliver(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    /**
     * This call and the lifecycle calls below do nothing here; the Maps SDK's MapView forwards
     * each one to its map.
     */
    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onStart() {
    }

    public final void onStop() {
    }

    public final void onDestroy() {
    }

    public final void onLowMemory() {
    }

    public final void onSaveInstanceState(Bundle outState) {
    }
}
