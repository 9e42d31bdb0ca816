/*
 * Wraps a Kotlin one-argument function as an RxJava Function, returning whatever the function
 * returns for each item, unchanged.
 */
package app.component.data;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
