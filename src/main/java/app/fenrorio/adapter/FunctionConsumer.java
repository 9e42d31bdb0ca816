package app.fenrorio.adapter;

import i.e.h0.f_2;

import k.i0.c.l_2;
import k.i0.d.j_2;

/**
 * Adapts a one-argument function to an Rx consumer, discarding the function's result.
 */
final class FunctionConsumer implements f_2 {
    private final l_2 function;

    FunctionConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object p0) {
        Object it = function.c(p0);
        // A null result throws, so wrapped functions must return Unit.
        j_2.a(it, "invoke(...)");
    }
}
