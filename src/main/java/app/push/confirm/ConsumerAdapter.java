/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer; accept passes each emitted value or
 * error to it and drops its return.
 */
package app.push.confirm;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class ConsumerAdapter implements Consumer {
    private final Function1 function;
    
    ConsumerAdapter(@org.jetbrains.annotations.NotNull
    Function1 function) {
        super();
        this.function = function;
    }
    
    @java.lang.Override()
    public final void accept(Object value) {
        function.invoke(value);
    }
}
