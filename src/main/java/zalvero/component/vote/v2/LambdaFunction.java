/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so apply forwards each value to the
 * function and returns its result.
 */
package zalvero.component.vote.v2;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class LambdaFunction implements Function {

    private final Function1 delegate;

    LambdaFunction(Function1 function) {
        super();
        this.delegate = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.delegate.invoke(value);
    }
}
