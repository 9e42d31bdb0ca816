package app.stream.list;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * RxJava Consumer wrapping a Kotlin function. The function's result is only passed to Intrinsics.a
 * and is otherwise dropped.
 */
final class StreamFunctionConsumer implements Consumer {
    @Override
    public final void accept(Object it) {
        Intrinsics.a(this.function.invoke(it), "invoke(...)");
    }



    StreamFunctionConsumer(Function1 function) {
        this.function = function;
    }

    private final Function1 function;
}
