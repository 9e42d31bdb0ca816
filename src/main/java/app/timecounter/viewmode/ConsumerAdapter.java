package app.timecounter.viewmode;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets a Kotlin one-argument function serve as an Rx Consumer. The callback's result is
 * discarded, but it must not be null.
 */
final class ConsumerAdapter implements Consumer {
    private final Function1 callback;

    ConsumerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(obj), "invoke(...)");
    }
}
