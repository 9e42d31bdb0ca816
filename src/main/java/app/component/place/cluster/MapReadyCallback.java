/*
 * Forwards the GoogleMap from the Maps SDK ready callback to a Kotlin function, so map setup can
 * be given as a lambda; its result is dropped.
 */
package app.component.place.cluster;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

final class MapReadyCallback implements OnMapReadyCallback {
    private final Function1 callback;
    
    MapReadyCallback(Function1 callback) {
        super();
        this.callback = callback;
    }
    
    @Override
    public final void onMapReady(@NotNull
    GoogleMap map) {
        callback.invoke(map);
    }
}
