/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each accepted item to the
 * callback.
 */
package biz.i20.campuzcore.util;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 callback;

    FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object t) {
        // The callback's return value is discarded.
        callback.invoke(t);
    }
}
