/*
 * Adapts a one-argument Kotlin function to an Rx Consumer; each accepted value goes to the
 * callback unchanged and the Unit result is dropped.
 */
package biz.i20.ellero.feature.actscreen;

final class ValueConsumerAdapter implements io.reactivex.functions.Consumer<java.lang.Object> {
    private final kotlin.jvm.functions.Function1<java.lang.Object, kotlin.Unit> callback;    @java.lang.Override public final void accept(java.lang.Object value) {
        callback.invoke(value);
    }
    
    ValueConsumerAdapter(final kotlin.jvm.functions.Function1 callback) {
        super();
        this.callback = callback;
    }
}
