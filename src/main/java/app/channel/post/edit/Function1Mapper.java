package app.channel.post.edit;

import k.i0.c.l_2;

/**
 * Maps each value through the wrapped one-argument function and returns its result.
 */
final class Function1Mapper implements i.e.h0.g_2 {

    Function1Mapper(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object p1) {
        return this.function.c(p1);
    }

    private final l_2 function;
}
