/*
 * Adapts a Kotlin one-argument function to RxJava's Function by forwarding apply to invoke.
 */
package app.network;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements io.reactivex.functions.Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
