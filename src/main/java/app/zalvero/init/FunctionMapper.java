package app.zalvero.init;

import i.e.h0.Function;

import k.i0.c.Function1;

/**
 * Adapts a one-argument function to an Rx mapping Function, passing its result through.
 */
final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object a(Object obj) {
        return this.function.c(obj);
    }
}
