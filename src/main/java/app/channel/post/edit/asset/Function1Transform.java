package app.channel.post.edit.asset;

import i.e.h0.g_2;
import k.i0.c.l_2;

/**
 * Adapts a one-argument function into a mapping step that returns its result.
 */
final class Function1Transform implements g_2 {

    Function1Transform(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object p1) {
        return this.function.c(p1);
    }

    private final l_2 function;
}
