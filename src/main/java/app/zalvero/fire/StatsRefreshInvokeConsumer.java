/*
 * Wraps a Kotlin Function1 as an RxJava Consumer: accept passes each value to the function and
 * drops the result once it has passed the non-null check. The class is package-private, so only
 * code in its own package can create one.
 */
package app.zalvero.fire;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Same adapter as InvokeConsumer; used for the periodic refresh error handler here.
 */
final class StatsRefreshInvokeConsumer implements Consumer {
    private final Function1 action;

    StatsRefreshInvokeConsumer(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object value) {
        // A null result from the function throws here.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(value), "invoke(...)");
    }
}
