package app.group.screen;

import i.e.h0.f_2;

import k.i0.c.l_2;
import k.i0.d.j_2;

// Consumer that hands each value to a Kotlin one-argument function.
final class InvokeConsumer implements f_2<Object> {
    private final l_2 function;

    InvokeConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        // The function's result is passed to j_2.a with the label "invoke(...)" and then dropped.
        j_2.a(this.function.c(obj), "invoke(...)");
    }
}
