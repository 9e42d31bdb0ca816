/*
 * Adapts a Kotlin one-argument function to an RxJava Function, returning the function's result
 * unchanged from apply().
 */
package app.zalvero.init;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
