/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it on each accepted item
 * and dropping its result.
 */
package app.garterix;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ActionConsumer implements Consumer {
    private final Function1 action;

    ActionConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object it) {
        // A null return from the function fails this check and throws.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(it), "invoke(...)");
    }

}
