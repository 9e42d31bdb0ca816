/*
 * Adapts a Kotlin Function1 to an RxJava Consumer and discards its result.
 * checkExpressionValueIsNotNull throws if invoke returns null.
 */
package app.poll.vote.presenter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object p) {
        Object result = function.invoke(p);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

    FunctionConsumer(Function1 function) {
        this.function = function;
    }
}
