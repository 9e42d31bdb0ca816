/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so that functions such as bound
 * method references can serve as subscribe callbacks.
 */
package app.fenrorio.adapter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p0) {
        // The function's result is discarded once checked to be non-null; the functions used here
        // return Unit.INSTANCE.
        Object it = function.invoke(p0);
        Intrinsics.checkExpressionValueIsNotNull(it, "invoke(...)");
    }
}
