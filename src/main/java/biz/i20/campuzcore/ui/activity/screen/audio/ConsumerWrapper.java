package biz.i20.campuzcore.ui.activity.screen.audio;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Passes each received value on to the wrapped function. */
final class ConsumerWrapper implements Consumer {
    private final Function1 function;

    ConsumerWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // Same as PublicConsumer: the result is checked by Intrinsics.checkExpressionValueIsNotNull and then discarded.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
