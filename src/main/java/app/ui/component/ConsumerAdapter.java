/*
 * Wraps a Kotlin Function1 so that it can be subscribed wherever an RxJava Consumer is expected.
 */
package app.ui.component;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be passed where an RxJava consumer is expected.
final class ConsumerAdapter<T> implements Consumer<T> {

    private final Function1 function;

    /**
     * Calls the function without any type check, so its parameter must accept T.
     */
    ConsumerAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T value) {
        // The function's return value is discarded; only its side effect counts.
        function.invoke(value);
    }
}
