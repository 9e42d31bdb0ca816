/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each value to invoke
 * and discards the result.
 */
package app.synergy.auth;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

final class FunctionConsumer implements Consumer {
    private final Function1 function;

    @Override
    public final void accept(Object value) {
        function.invoke(value);
    }

    FunctionConsumer(Function1 function){
        this.function=function;
    }


}
