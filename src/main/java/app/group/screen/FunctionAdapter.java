package app.group.screen;

import i.e.h0.g_2;

import k.i0.c.l_2;

// Function that maps each value through a Kotlin one-argument function.
final class FunctionAdapter implements g_2<Object, Object> {
    private final l_2 function;

    FunctionAdapter(l_2 function) {
        this.function = function;
    }

    @Override
    public final Object a(Object obj) {
        // The result is returned as is, with no j_2 check, unlike InvokeConsumer.
        return this.function.c(obj);
    }
}
