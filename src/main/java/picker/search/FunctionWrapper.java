/*
 * Adapts a Kotlin one-argument function to the RxJava Function interface so it can be passed to
 * Observable.map, returning the function's result unchanged.
 */
package picker.search;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionWrapper implements Function {
    private final Function1 function;

    FunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
