/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer: each accepted value is passed
 * to the function, and a null result fails the Intrinsics check with an exception.
 */
package biz.i20.campuzcore.ng.engine.component.fireto.currentevents.adapter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class CurrentEventConsumer implements Consumer {
    private final Function1 function;

    CurrentEventConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(value), "invoke(...)");
    }
}
