/*
 * Does the same as FunctionConsumer: it wraps a Kotlin one-argument function as an RxJava
 * Consumer.
 */
package app.news.attach;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class FunctionConsumerCopy implements Consumer {
    private final Function1 function;

    FunctionConsumerCopy(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        // Invokes the function, throws if its result is null, and otherwise discards the result.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(t), "invoke(...)");
    }
}
