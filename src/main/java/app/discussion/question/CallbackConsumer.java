/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, handing each accepted value
 * straight to that function.
 */
package app.discussion.question;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CallbackConsumer implements Consumer {
    private final Function1 callback;

    CallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        // The function's result is discarded after a non-null check.
        Intrinsics.checkExpressionValueIsNotNull(callback.invoke(o), "invoke(...)");
    }
}
