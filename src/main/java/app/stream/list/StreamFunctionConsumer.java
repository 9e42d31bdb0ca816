package app.stream.list;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * RxJava Consumer wrapping a Kotlin function. The function's result is only passed to Intrinsics.checkExpressionValueIsNotNull
 * and is otherwise dropped.
 */
final class StreamFunctionConsumer implements Consumer {
    @Override
    public final void accept(Object it) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(it), "invoke(...)");
    }



    StreamFunctionConsumer(Function1 function) {
        this.function = function;
    }

    private final Function1 function;
}
