/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer so it can be passed to subscribe.
 */
package zalvero.component.vote.v2;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer<T>
        implements Consumer<T> {
    private final Function1 callback;

    FunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    /**
     * Calls the function with the item and throws if it returns null; LogError returns Unit, so it
     * passes.
     */
    @Override
    public final void accept(T it) {
        Intrinsics.checkExpressionValueIsNotNull(
                callback.invoke(it),
                "invoke(...)"
        );
    }
}
