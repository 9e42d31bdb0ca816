/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer by invoking it with each received
 * value and discarding its return value.
 */
package app.shared.core.ng.engine.component.fenririo.option.channeloption;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class LambdaConsumer implements Consumer<java.lang.Object> {
    private final Function1 callback;

    LambdaConsumer(Function1 callback) {
        this.callback = callback;
    }

    @java.lang.Override()
    public final void accept(java.lang.Object t) {
        callback.invoke(t);
    }
}
