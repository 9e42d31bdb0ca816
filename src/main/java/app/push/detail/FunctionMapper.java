/*
 * Adapts a Kotlin one-argument function to an RxJava map Function, returning whatever the function
 * returns for each emitted value.
 */
package app.push.detail;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements io.reactivex.functions.Function {
    private final Function1 function;

    FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
