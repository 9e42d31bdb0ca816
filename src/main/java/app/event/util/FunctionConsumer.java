package app.event.util;

import i.e.h0.f_2;
import k.i0.c.l_2;

/**
 * Adapts a function object to the f_2 callback, passing every value through to it.
 */
final class FunctionConsumer implements f_2 {
    private final l_2 function;

    FunctionConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object t) {
        function.c(t);
    }

}
