package app.group.screen;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Consumer that hands each value to a Kotlin one-argument function.
final class InvokeConsumer implements Consumer<Object> {
    private final Function1 function;

    InvokeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result is passed to Intrinsics.checkExpressionValueIsNotNull with the label "invoke(...)" and then dropped.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
