/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, running it on each value and
 * discarding whatever it returns.
 */
package app.hashtag.dialog;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }
}
