/*
 * Bridges an observable Listener to a Kotlin one-argument function.
 */
package biz.i20.ellero.feature.actscreen;

import observable.Listener;
import kotlin.jvm.functions.Function1;

/**
 * Forwards value changes to a Kotlin function.
 */
final class ObjectCallbackAdapter implements Listener {
    /**
     * Untyped Function1, so any value type passes through unchanged.
     */
    private final Function1 callback;

    ObjectCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onValueChanged(Object arg0) {
        // Passes the changed value on as is, including null.
        this.callback.invoke(arg0);
    }
}
