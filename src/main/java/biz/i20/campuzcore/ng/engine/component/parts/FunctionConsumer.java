/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface; accept passes each value
 * to the function and drops its return value.
 */
package biz.i20.campuzcore.ng.engine.component.parts;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Адаптер функции Kotlin к Consumer из RxJava.
 */
final class FunctionConsumer implements Consumer {

    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override public final void accept(Object value) {
        function.invoke(value);
    }
}
