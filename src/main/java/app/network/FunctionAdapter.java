package app.network;

import k.i0.c.Function1;

/**
 * Forwards each value to the wrapped Function1 and returns its result unchanged.
 */
final class FunctionAdapter implements i.e.h0.g_2 {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object value) {
        return function.c(value);
    }
}
