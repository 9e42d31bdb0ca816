/*
 * Adapts a Kotlin one-argument function to an RxJava Function: apply passes the value to the
 * function and returns its result cast unchecked to R.
 */
package app.channel.workshop.section.access.rx;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter<T, R> implements Function<T, R> {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final R apply(T value) {
        return (R) this.function.invoke(value);
    }
}
