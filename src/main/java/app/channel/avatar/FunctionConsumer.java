/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, feeding each item to it.
 */
package app.channel.avatar;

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
        // A null result from the function fails this check.
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(obj), "invoke(...)");
    }
}
