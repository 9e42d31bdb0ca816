package app.zalvero.init;

import i.e.h0.Consumer;

import k.i0.c.Function1;
import k.i0.d.Intrinsics;

/**
 * Adapts a one-argument function to an Rx Consumer; the result must be non-null.
 */
final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void a(Object obj) {
        Intrinsics.a(this.function.c(obj), "invoke(...)");
    }
}
