/*
 * Bridges the firegram touch-down callback to a Kotlin one-argument function.
 */
package biz.i20.ellero.feature.actscreen;

import biz.i20.ellero.widget.firegram.OnFiregramTouchDownListener;
import kotlin.jvm.functions.Function1;

/**
 * Forwards firegram touch-down events to a Kotlin function.
 */
final class FloatListenerAdapter implements OnFiregramTouchDownListener {
    /**
     * Untyped Function1, so the value is handed over as an Object.
     */
    private final Function1 callback;

    FloatListenerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTouchDown(float arg0) {
        // Boxes the float position before invoking the function.
        this.callback.invoke(Float.valueOf(arg0));
    }
}
