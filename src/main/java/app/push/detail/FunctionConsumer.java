/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, so the function can be passed where
 * subscribe expects a value or error handler.
 */
package app.push.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements io.reactivex.functions.Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The function's result is thrown away, but a null result makes this check throw
        // IllegalStateException, so wrapped functions must return Unit or another non-null value.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
