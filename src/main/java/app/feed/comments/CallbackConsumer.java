package app.feed.comments;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to the single-method consumer interface
final class CallbackConsumer implements Consumer {

    private final Function1 function;

    CallbackConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object o) {
        // The Kotlin function's return value is discarded; only its side effect matters.
        function.invoke(o);
    }
}
