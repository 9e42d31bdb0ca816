/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each emitted value to the
 * function and requires the function's result to be non-null, then discards it.
 */
package app.paging;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Object result = this.function.invoke(value);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }
}
