/*
 * Adapts a Kotlin Function1 to an Rx Consumer that calls the function for each value and discards
 * the result.
 */
package app.asset.loader;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;


    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    public final void accept(Object value) {
        Object result = this.function.invoke(value);
        // checkExpressionValueIsNotNull throws if the function returned null; ErrorLogger returns
        // Unit, so it passes.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

}
