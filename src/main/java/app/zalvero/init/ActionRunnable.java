package app.zalvero.init;

import i.e.h0.Action;

import k.i0.c.Function0;
import k.i0.d.Intrinsics;

/**
 * Adapts a no-argument function to an Rx Action; the result is only checked for null.
 */
final class ActionRunnable implements Action {
    private final Function0 action;

    ActionRunnable(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        Intrinsics.a(this.action.b(), "invoke(...)");
    }
}
