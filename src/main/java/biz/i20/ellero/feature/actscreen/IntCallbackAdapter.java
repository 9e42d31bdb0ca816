/*
 * Bridges an IntListener to a Kotlin one-argument function.
 */
package biz.i20.ellero.feature.actscreen;

import biz.i20.core.listener.IntListener;
import kotlin.jvm.functions.Function1;

/**
 * Forwards int callbacks to a Kotlin function.
 */
final class IntCallbackAdapter implements IntListener {
    /**
     * Untyped Function1, so the value is handed over as an Object.
     */
    private final Function1 callback;

    IntCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onValue(int arg0) {
        // Boxes the int through Integer.valueOf before the call.
        this.callback.invoke(Integer.valueOf(arg0));
    }
}
