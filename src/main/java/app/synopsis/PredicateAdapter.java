/*
 * Adapts a Kotlin one-argument function into an RxJava Predicate by unboxing its Boolean result; a
 * null result throws NullPointerException.
 */
package app.synopsis;

import kotlin.jvm.functions.Function1;

final class PredicateAdapter implements io.reactivex.functions.Predicate {
    
    PredicateAdapter(Function1 function) {
        super();
        this.function = function;
    }
    
    @Override()
    public final boolean test(java.lang.Object it) {
        return (Boolean) function.invoke(it);
    }
    
    private final Function1 function;
}
