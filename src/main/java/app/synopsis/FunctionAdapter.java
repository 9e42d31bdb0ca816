/*
 * Adapts a Kotlin one-argument function into an RxJava Function, so apply returns whatever the
 * wrapped function returns for each value.
 */
package app.synopsis;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements io.reactivex.functions.Function {
    
    FunctionAdapter(Function1 function) {
        super();
        this.function = function;
    }
    
    @Override()
    public final java.lang.Object apply(java.lang.Object it) {
        return function.invoke(it);
    }
    
    private final Function1 function;
}
