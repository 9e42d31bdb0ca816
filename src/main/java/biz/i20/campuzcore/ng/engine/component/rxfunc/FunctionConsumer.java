/*
 * Adapts a Kotlin one-argument function to RxJava's Consumer.
 */
package biz.i20.campuzcore.ng.engine.component.rxfunc;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The result is discarded after a non-null check, so a null result throws and fails the
        // consumer.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
