/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, invoking it once per emitted value.
 */
package app.ui.component;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer2 implements Consumer {
    private final Function1 function;

    FunctionConsumer2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The result is discarded, but a null return still throws here.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
