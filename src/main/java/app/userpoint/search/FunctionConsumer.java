/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, so the function can be used as a
 * subscribe callback.
 */
package app.userpoint.search;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    FunctionConsumer(Function1 function) {
        this.function = function;
    }
    private final Function1 function;


    @Override
    public final void accept(Object t) {
        // A null return throws, and a non-null result is ignored.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(t), "invoke(...)");
    }
}
