/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, calling it with each value and
 * discarding its result.
 */
package app.synopsis;

import kotlin.jvm.functions.Function1;

final class CallbackConsumer implements io.reactivex.functions.Consumer {
    
    CallbackConsumer(Function1 function) {
        super();
        this.function = function;
    }
    
    @Override()
    public final void accept(java.lang.Object it) {
        function.invoke(it);
    }
    
    private final Function1 function;
}
