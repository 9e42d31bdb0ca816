package app.group.screen;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Function that maps each value through a Kotlin one-argument function.
final class FunctionAdapter implements Function<Object, Object> {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // The result is returned as is, with no Intrinsics check, unlike InvokeConsumer.
        return this.function.invoke(obj);
    }
}
