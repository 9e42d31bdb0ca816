/*
 * Adapts a no-argument Kotlin function to an Rx Action, so each run simply invokes the callback.
 */
package biz.i20.ellero.feature.actscreen;

final class RunnableAdapter implements io.reactivex.functions.Action {
    private final kotlin.jvm.functions.Function0<kotlin.Unit> callback;    @java.lang.Override public final void run() {
        callback.invoke();
    }
    
    RunnableAdapter(final kotlin.jvm.functions.Function0 callback) {
        super();
        this.callback = callback;
    }
}
