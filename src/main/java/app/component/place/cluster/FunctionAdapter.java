/*
 * Adapts a Kotlin one-argument function to an RxJava Function, returning its result, so it can be
 * passed to map.
 */
package app.component.place.cluster;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;
    
    FunctionAdapter(Function1 function) {
        super();
        this.function = function;
    }
    
    @Override
    public final Object apply(Object p0) {
        return function.invoke(p0);
    }
}
