/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, so function references can be
 * passed to operators such as doOnSuccess.
 */
package biz.i20.campuzcore.util.dataobservable;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer<T> implements Consumer<T> {
    private final Function1<? super T, ?> function;

    @Override
    public final void accept(T t) {
        // The function's result is discarded after a non-null check, so a function returning null
        // throws.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }

    FunctionConsumer(Function1<? super T, ?> sink) {
        this.function = sink;
    }
}
