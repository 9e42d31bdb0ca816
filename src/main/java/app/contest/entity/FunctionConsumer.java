/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer: each value is passed to the
 * function and its result is discarded.
 */
package app.contest.entity;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object p0) {
        this.function.invoke(p0);
    }

    FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
