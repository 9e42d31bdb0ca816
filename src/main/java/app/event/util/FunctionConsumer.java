package app.event.util;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a function object to the Consumer callback, passing every value through to it.
 */
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        function.invoke(t);
    }

}
