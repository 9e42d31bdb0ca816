/*
 * Supplies the map's zoom factor as a Float, read from the component object's "zoomFactorAndroid"
 * setting, with 16 as the fallback passed to getDouble.
 */
package app.component.place.cluster;

import biz.i20.data.database.entity.ComponentObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ZoomFactorProvider extends Lambda<Float> implements Function0<Float> {
    final ComponentObject componentObject;

    ZoomFactorProvider(ComponentObject componentObject) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.componentObject = componentObject;
    }

    public final float readZoomFactor() {
        return (float) componentObject.getDouble("zoomFactorAndroid", 16.0F);
    }

    @Override
    public Float invoke() {
        return readZoomFactor();
    }
}
