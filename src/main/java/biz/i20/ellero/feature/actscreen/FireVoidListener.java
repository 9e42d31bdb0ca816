/*
 * Adapts a no-argument Kotlin function to the firegram touch-up listener, calling the callback
 * once for each touch-up event.
 */
package biz.i20.ellero.feature.actscreen;

public final class FireVoidListener implements biz.i20.ellero.widget.firegram.OnFiregramTouchUpListener {
    private final kotlin.jvm.functions.Function0<kotlin.Unit> callback;    @java.lang.Override public final void onTouchUp() {
        callback.invoke();
    }
    
    public FireVoidListener(final kotlin.jvm.functions.Function0 callback) {
        super();
        this.callback = callback;
    }
}
