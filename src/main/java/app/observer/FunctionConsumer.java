/*
 * Forwards each value an Rx stream emits to a wrapped Kotlin function.
 */
package app.observer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Adapts a Kotlin function to an Rx consumer. */
final class FunctionConsumer implements Consumer {
    private final Function1 action;

    FunctionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object p0) {
        // The function's result is discarded, but a null result throws.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(p0), "invoke(...)");
    }
}
