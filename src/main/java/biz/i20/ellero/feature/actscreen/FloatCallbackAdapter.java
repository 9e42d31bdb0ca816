/*
 * Bridges the firegram progress callback to a Kotlin one-argument function.
 */
package biz.i20.ellero.feature.actscreen;

import biz.i20.ellero.widget.firegram.OnFiregramProgressChangeListener;
import kotlin.jvm.functions.Function1;

/**
 * Forwards firegram progress changes to a Kotlin function.
 */
final class FloatCallbackAdapter implements OnFiregramProgressChangeListener {
    /**
     * Untyped Function1, so the float is passed as an Object.
     */
    private final Function1 callback;

    FloatCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onProgressChanged(float arg0) {
        // Boxes the primitive float because Function1.invoke takes an Object.
        this.callback.invoke(Float.valueOf(arg0));
    }
}
