package biz.i20.campuzcore.ui.activity.screen.audio;

import i.e.h0.f_2;

import k.i0.c.l_2;
import k.i0.d.j_2;

/* Passes each received value on to the wrapped function. */
public final class PublicConsumer implements f_2 {
    private final l_2 function;

    public PublicConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        // The function's result goes through j_2.a before it is dropped; nothing is returned to
        // the caller.
        j_2.a(this.function.c(obj), "invoke(...)");
    }
}
