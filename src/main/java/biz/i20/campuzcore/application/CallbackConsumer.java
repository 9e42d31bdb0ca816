/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; accept forwards each value to the
 * function and drops the Unit it returns.
 */
package biz.i20.campuzcore.application;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class CallbackConsumer<T> implements Consumer<T> {

    private final Function1<T, Unit> callback;

    CallbackConsumer(Function1<T, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(T t) {
        callback.invoke(t);
    }
}
