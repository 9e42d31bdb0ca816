/*
 * Lets Rx feed each emitted value to a one-argument Kotlin function as a Consumer, discarding its
 * result.
 */
package biz.i20.campuzcore.ui.activity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx Consumer.
final class InvokeConsumer implements Consumer {
    private final Function1 function;

    InvokeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // A null return from the function makes accept() throw.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }

}
