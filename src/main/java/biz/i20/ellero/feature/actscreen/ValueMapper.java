/*
 * Adapts a one-argument Kotlin function to an Rx Function, so each input maps to whatever the
 * callback returns for it.
 */
package biz.i20.ellero.feature.actscreen;

final class ValueMapper implements io.reactivex.functions.Function<java.lang.Object, java.lang.Object> {
    private final kotlin.jvm.functions.Function1<java.lang.Object, java.lang.Object> callback;    @java.lang.Override public final java.lang.Object apply(java.lang.Object value) {
        return callback.invoke(value);
    }
    
    ValueMapper(final kotlin.jvm.functions.Function1 callback) {
        super();
        this.callback = callback;
    }
}
