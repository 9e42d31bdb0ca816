package app.quiz.state.header;

import i.e.h0.Consumer;

import k.Unit;
import k.i0.c.Function1;
import k.i0.d.Intrinsics;

// Lets a Kotlin function be used as an Rx consumer
final class ConsumerAdapter<T> implements Consumer<T> {
    private final Function1<? super T, Unit> callback;

    @Override
    public final void accept(T value) {
        Object result = this.callback.invoke(value);
        // The callback's Unit result is only checked for null, then dropped.
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
    }

    ConsumerAdapter(Function1<? super T, Unit> callback) {
        super();
        this.callback = callback;
    }
}
