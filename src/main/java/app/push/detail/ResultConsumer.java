/*
 * Success handler for the push fetch: each emitted EventData is checked for null and passed to the
 * stored Kotlin callback, whose return value is ignored.
 */
package app.push.detail;

import app.push.request.EventData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ResultConsumer<T> implements io.reactivex.functions.Consumer<EventData> {
    final Function1 function;

    ResultConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(EventData it) {
        Function1 callback = this.function;
        // A null emission fails here with IllegalStateException before the callback sees it.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        callback.invoke(it);
    }
}
