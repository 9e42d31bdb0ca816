/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by passing each accepted value to invoke and
 * dropping its result.
 */
package app.screen.slider;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        this.function.invoke(p1);
    }
}
