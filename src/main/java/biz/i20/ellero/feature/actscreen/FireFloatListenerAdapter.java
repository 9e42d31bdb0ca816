/*
 * Adapts a Kotlin function taking a Float to the firegram touch-down listener; each touch-down
 * value is boxed and handed to the callback unchanged.
 */
package biz.i20.ellero.feature.actscreen;

public final class FireFloatListenerAdapter implements biz.i20.ellero.widget.firegram.OnFiregramTouchDownListener {
    private final kotlin.jvm.functions.Function1<java.lang.Float, kotlin.Unit> callback;    @java.lang.Override public final void onTouchDown(float f) {
        callback.invoke(Float.valueOf(f));
    }
    
    public FireFloatListenerAdapter(final kotlin.jvm.functions.Function1 callback) {
        super();
        this.callback = callback;
    }
}
