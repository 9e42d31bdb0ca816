/*
 * Wraps a Kotlin one-argument function as an Rx consumer, forwarding each accepted value to it and
 * discarding the returned Unit.
 */
package app.quiz.state.header;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lets a Kotlin function be used as an Rx consumer
final class ConsumerAdapter<T> implements Consumer<T> {
    private final Function1<? super T, Unit> callback;

    @Override
    public final void accept(T value) {
        Object result = this.callback.invoke(value);
        // The check throws if the function returned null instead of Unit.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

    ConsumerAdapter(Function1<? super T, Unit> callback) {
        super();
        this.callback = callback;
    }
}
