/*
 * Adapts a Kotlin one-argument function into an RxJava Function.
 */
package app.news.attach;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    FunctionMapper(Function1 function) {
        this.function = function;
    }

    final private Function1 function;

    @Override
    public final Object apply(final Object p) {
        // Unlike the consumer adapters, this returns the result as is, with no null check.
        return function.invoke(p);
    }
}
