/*
 * Wraps a Kotlin one-argument function as an RxJava Function, so Single.map can call it.
 */
package app.userpoints.leaderboard;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
