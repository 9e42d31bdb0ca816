/*
 * Adapts a Kotlin one-argument function to an RxJava Function: apply forwards each item to the
 * wrapped callback and returns its result unchanged.
 */
package app.garterix;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class ActionWrapper<T, R> implements Function<T, R> {
    private final Function1<? super T, ? extends R> callback;

    ActionWrapper(Function1<? super T, ? extends R> callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final R apply(T it) {
        return callback.invoke(it);
    }
}
