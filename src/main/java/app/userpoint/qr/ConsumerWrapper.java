/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so a function reference can be
 * passed to subscribe.
 */
package app.userpoint.qr;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerWrapper<T> implements Consumer<T> {
    private final Function1 function;

    ConsumerWrapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(T t) {
        // The function's result must be non-null; functions that return Unit satisfy this.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
