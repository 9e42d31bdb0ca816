package app.timecounter.viewmode;

import i.e.h0.f_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lets a Kotlin one-argument function serve as an f_2 consumer. The callback's result is
 * discarded, but it must not be null.
 */
final class ConsumerAdapter implements f_2 {
    private final Function1 callback;

    ConsumerAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(Object obj) {
        Intrinsics.a(this.callback.invoke(obj), "invoke(...)");
    }
}
