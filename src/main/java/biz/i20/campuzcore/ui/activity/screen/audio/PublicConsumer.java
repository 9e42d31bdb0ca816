package biz.i20.campuzcore.ui.activity.screen.audio;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Passes each received value on to the wrapped function. */
public final class PublicConsumer implements Consumer {
    private final Function1 function;

    public PublicConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result goes through Intrinsics.checkExpressionValueIsNotNull before it is dropped; nothing is returned to
        // the caller.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
