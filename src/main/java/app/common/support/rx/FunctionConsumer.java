package app.common.support.rx;

import i.e.h0.f_2;

import k.i0.c.l_2;
import k.i0.d.j_2;

/**
 * Adapts a function to a consumer, passing each value to it and discarding the result.
 */
final class FunctionConsumer implements f_2 {
    private final l_2 function;

    FunctionConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object value) {
        // Fails when the function returns null.
        j_2.a(this.function.c(value), "invoke(...)");
    }
}
