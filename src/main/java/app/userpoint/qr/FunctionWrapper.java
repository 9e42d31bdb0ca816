/*
 * Adapts a Kotlin one-argument function to an RxJava Function for use in map; the result is cast
 * to R without a check.
 */
package app.userpoint.qr;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionWrapper<T, R> implements Function<T, R> {
    private final Function1 function;

    FunctionWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final R apply(T t) {
        return (R) this.function.invoke(t);
    }
}
