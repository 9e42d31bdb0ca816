/*
 * Adapts a one-argument Kotlin function to an Rx Consumer, passing each emitted value to the
 * callback and discarding its Unit result.
 */
package biz.i20.ellero.feature.actscreen;

final class ValueConsumer implements io.reactivex.functions.Consumer<java.lang.Object> {
    private final kotlin.jvm.functions.Function1<java.lang.Object, kotlin.Unit> callback;    @java.lang.Override public final void accept(java.lang.Object value) {
        callback.invoke(value);
    }
    
    ValueConsumer(final kotlin.jvm.functions.Function1 callback) {
        super();
        this.callback = callback;
    }
}
