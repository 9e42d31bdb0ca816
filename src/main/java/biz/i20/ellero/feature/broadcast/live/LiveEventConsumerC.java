package biz.i20.ellero.feature.broadcast.live;

import k.i0.c.l_2;
import k.i0.d.j_2;

// Passes each value to the wrapped function and checks that it returned a value.
final class LiveEventConsumerC implements i.e.h0.f_2 {
    /**
     * Held for the life of the consumer and called once per value.
     */
    private final l_2 function;

    LiveEventConsumerC(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(Object t) {
        // The result must be non-null; j_2.a is given the label "invoke(...)" for that check.
        j_2.a(function.c(t), "invoke(...)");
    }
}
