/*
 * Adapts a Kotlin function taking a Float to the firegram progress-change listener, boxing each
 * reported progress value and handing it to the callback.
 */
package biz.i20.ellero.feature.actscreen;

public final class FireFloatListener implements biz.i20.ellero.widget.firegram.OnFiregramProgressChangeListener {
    private final kotlin.jvm.functions.Function1<java.lang.Float, kotlin.Unit> callback;    @java.lang.Override public final void onProgressChanged(float f) {
        callback.invoke(Float.valueOf(f));
    }
    
    public FireFloatListener(final kotlin.jvm.functions.Function1 callback) {
        super();
        this.callback = callback;
    }
}
