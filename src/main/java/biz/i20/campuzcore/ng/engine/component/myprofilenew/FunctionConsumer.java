/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, so each accepted item is passed to
 * the function.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    public final void accept(Object obj) {
        Object invoke = this.function.invoke(obj);
        // The function's result is discarded, but a null result throws instead.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
