package biz.i20.campuzcore.ui.activity.screen.audio;

import i.e.h0.f_2;

import k.i0.c.l_2;
import k.i0.d.j_2;

/* Passes each received value on to the wrapped function. */
final class ConsumerWrapper implements f_2 {
    private final l_2 function;

    ConsumerWrapper(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object obj) {
        // Same as PublicConsumer: the result is checked by j_2.a and then discarded.
        j_2.a(this.function.c(obj), "invoke(...)");
    }
}
