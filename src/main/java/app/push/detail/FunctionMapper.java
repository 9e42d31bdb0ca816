package app.push.detail;

import k.i0.c.l_2;

/**
 * Adapts a one-argument function to an Rx mapper, returning its result unchanged.
 */
final class FunctionMapper implements i.e.h0.g_2 {
    private final l_2 function;

    FunctionMapper(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object value) {
        return this.function.c(value);
    }
}
