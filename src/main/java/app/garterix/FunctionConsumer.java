/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer; accept passes each item to the
 * function and ignores what it returns.
 */
package app.garterix;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object it) {
        // Throws if the function returns null.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(it), "invoke(...)");
    }

}
