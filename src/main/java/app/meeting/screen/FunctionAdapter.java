/*
 * Adapts a Kotlin one-argument function to an RxJava Function, returning whatever the wrapped
 * function yields for each input.
 */
package app.meeting.screen;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Function;

final class FunctionAdapter implements Function {
    private final Function1 function;

    @Override
    public final Object apply(Object p1) {
        return this.function.invoke(p1);
    }

    FunctionAdapter(Function1 function) {
        this.function = function;
    }
}
