package app.ui.question.general;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Lets a Kotlin function act as an Rx consumer; its result must not be null.
final class ConsumerAdapter implements Consumer {
    /**
     * The wrapped function runs once for each value the consumer receives.
     */
    private final Function1 function;

    ConsumerAdapter(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // The result is only checked, then dropped, because accept returns nothing.
        Intrinsics.checkExpressionValueIsNotNull(this.function.invoke(obj), "invoke(...)");
    }
}
