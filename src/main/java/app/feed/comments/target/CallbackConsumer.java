package app.feed.comments.target;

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
        // Each value passed to a is forwarded unchanged; the function's result is ignored.
        function.invoke(o);
    }
}
