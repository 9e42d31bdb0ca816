/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. accept forwards each value to the
 * function and throws if the function returns null.
 */
package app.zalvero.fire;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class InvokeConsumer implements Consumer {
    private final Function1 action;

    InvokeConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(value), "invoke(...)");
    }
}
