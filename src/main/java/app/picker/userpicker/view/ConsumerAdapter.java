package app.picker.userpicker.view;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets a Kotlin function be passed where an Rx consumer is expected.
 */
final class ConsumerAdapter implements Consumer {

    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    /**
     * The function result is discarded after a not-null check on it.
     */
    @Override
    public final void accept(Object t) {
        Intrinsics.checkExpressionValueIsNotNull(function.invoke(t), "invoke(...)");
    }
}
