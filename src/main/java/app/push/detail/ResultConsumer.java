package app.push.detail;

import app.mobile.core.ng.engine.component.pushmanager.model.PushDetailed;

import k.i0.c.l_2;
import k.i0.d.j_2;

/**
 * Passes each fetched detailed push to the wrapped callback; the push must not be null.
 */
final class ResultConsumer<T> implements i.e.h0.f_2<PushDetailed> {
    final l_2 function;

    ResultConsumer(l_2 function) {
        this.function = function;
    }

    @Override
    public final void a(PushDetailed it) {
        l_2 callback = this.function;
        j_2.a(it, "it");
        callback.c(it);
    }
}
