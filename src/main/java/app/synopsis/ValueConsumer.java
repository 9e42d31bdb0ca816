/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, passing each value to it and
 * dropping its result.
 */
package app.synopsis;

import kotlin.jvm.functions.Function1;

final class ValueConsumer implements io.reactivex.functions.Consumer {
    
    ValueConsumer(Function1 function) {
        super();
        this.function = function;
    }
    
    @Override()
    public final void accept(java.lang.Object it) {
        function.invoke(it);
    }
    
    private final Function1 function;
}
