/*
 * Lets a Kotlin one-argument function act as an RxJava Consumer: each value is passed to it, and
 * its result is discarded but must not be null.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.phone;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerAdapter implements Consumer {
    private final Function1 function;

    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
