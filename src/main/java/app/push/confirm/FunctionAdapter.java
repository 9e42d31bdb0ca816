/*
 * Adapts a Kotlin one-argument function to an RxJava Function; apply returns the Kotlin function's
 * result, as in mapping a response to its id.
 */
package app.push.confirm;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements io.reactivex.functions.Function {
    private final Function1 function;
    
    FunctionAdapter(@org.jetbrains.annotations.NotNull
    Function1 function) {
        super();
        this.function = function;
    }
    
    @java.lang.Override()
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
