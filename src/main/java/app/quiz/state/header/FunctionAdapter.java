package app.quiz.state.header;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be used as an Rx mapping function
final class FunctionAdapter implements Function {
    private final Function1 function;

    @Override
    public final Object apply(Object t) {
        // Both the value and the result pass through unchanged, with no null checks.
        return this.function.invoke(t);
    }

    FunctionAdapter(Function1 function) {
        super();
        this.function = function;
    }
}
