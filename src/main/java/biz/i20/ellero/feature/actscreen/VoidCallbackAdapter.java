/*
 * Bridges the firegram touch-up callback to a Kotlin function with no arguments.
 */
package biz.i20.ellero.feature.actscreen;

import biz.i20.ellero.widget.firegram.OnFiregramTouchUpListener;
import kotlin.jvm.functions.Function0;

/**
 * Forwards firegram touch-up events to a Kotlin function.
 */
final class VoidCallbackAdapter implements OnFiregramTouchUpListener {
    /**
     * Untyped Function0; its return value is ignored.
     */
    private final Function0 callback;

    VoidCallbackAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onTouchUp() {
        // Invokes the function once for each touch-up, with no arguments.
        this.callback.invoke();
    }
}
