/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer so doOnSuccess can pass each
 * successful Contest to updateContest.
 */
package app.contest.list;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        // The result is discarded, but a null result throws.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
