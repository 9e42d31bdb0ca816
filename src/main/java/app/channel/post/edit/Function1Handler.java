package app.channel.post.edit;

import k.i0.c.l_2;

/**
 * Passes each value to the wrapped one-argument function and drops the result.
 */
final class Function1Handler implements i.e.h0.f_2 {

    Function1Handler(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object p1) {
        this.function.c(p1);
    }

    private final l_2 function;
}
