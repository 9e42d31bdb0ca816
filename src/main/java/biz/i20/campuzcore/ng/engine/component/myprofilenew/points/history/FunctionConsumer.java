/*
 * Wraps a Kotlin one-argument function so it can be passed where RxJava expects a Consumer,
 * forwarding each accepted value to it and discarding the function's result.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx consumer
final class FunctionConsumer implements Consumer {
    private final Function1 callback;

    FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        this.callback.invoke(obj);
    }
}
