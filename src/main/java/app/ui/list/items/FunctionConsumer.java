/*
 * Forwards each value an Rx stream delivers to the stored Kotlin function, so the function runs as
 * a side effect of the stream.
 */
package app.ui.list.items;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adapts a Kotlin function to an Rx consumer.
final class FunctionConsumer<T> implements Consumer<T> {
    private final Function1 function;

    @Override
    public final void accept(T value) {
        // Throws IllegalStateException when the function returns null; a non-null result is
        // discarded.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }

    FunctionConsumer(Function1 function) {
        super();
        this.function = function;
    }
}
