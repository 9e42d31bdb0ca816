package app.userpoints.leaderboard;

import i.e.h0.Function;

import k.i0.c.Function1;

/**
 * Lets a Kotlin one-argument function be passed where an RxJava mapping Function is expected.
 */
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
