package app.push.detail;

import k.i0.c.l_2;
import k.i0.d.j_2;

/**
 * Adapts a one-argument function to an Rx consumer; the function's result must not be null.
 */
final class FunctionConsumer implements i.e.h0.f_2 {
    private final l_2 function;

    FunctionConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        j_2.a(this.function.c(value), "invoke(...)");
    }
}
