/*
 * Each apply call hands its argument to the wrapped Kotlin function and returns that result
 * unchanged, so RxJava operators can take Kotlin lambdas.
 */
package app.engine.manager;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Kotlin function to an Rx function.
 */
final class FunctionWrapper<T, R> implements Function<T, R> {
    private final Function1<? super T, ? extends R> function;

    FunctionWrapper(Function1<? super T, ? extends R> function) {
        this.function = function;
    }

    @Override
    public final R apply(T t) {
        return this.function.invoke(t);
    }
}
