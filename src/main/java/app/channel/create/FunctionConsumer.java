/*
 * Adapts a Kotlin one-argument function into an Rx Consumer: accept invokes it and requires a
 * non-null result.
 */
package app.channel.create;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer<Object> {
    private final Function1 callback;

    FunctionConsumer(Function1 function) {
        this.callback = function;
    }

    @Override
    public final void accept(Object p1) {
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(p1), "invoke(...)");
    }
}
