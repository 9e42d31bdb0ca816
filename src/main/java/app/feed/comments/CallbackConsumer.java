package app.feed.comments;

import i.e.h0.f_2;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to the single-method consumer interface
final class CallbackConsumer implements f_2 {

    private final Function1 function;

    CallbackConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void a(Object o) {
        // The Kotlin function's return value is discarded; only its side effect matters.
        function.invoke(o);
    }
}
