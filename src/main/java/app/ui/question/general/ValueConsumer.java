package app.ui.question.general;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lets a Kotlin function act as an Rx consumer; its result must not be null.
final class ValueConsumer implements Consumer {
    /**
     * Works like ConsumerAdapter: each received value goes to the wrapped function.
     */
    private final Function1 function;

    ValueConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The checked result is discarded, because Consumer.accept returns void.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
