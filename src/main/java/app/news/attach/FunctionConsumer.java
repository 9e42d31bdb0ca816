/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer for use as a subscribe callback.
 */
package app.news.attach;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumer implements Consumer {
    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    private final Function1 function;

    @Override
    public final void accept(Object t) {
        // The result is discarded, but a null result throws; the references built in goPickImage
        // return Unit, so they pass.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
