package app.search;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be passed where RxJava expects a Function.
final class FunctionAdapter implements Function {
    private final Function1 function;

    FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        // Passes the argument straight to the Kotlin function and returns its result unchanged.
        return this.function.invoke(p1);
    }
}
