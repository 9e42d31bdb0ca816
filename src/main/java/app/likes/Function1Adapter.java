package app.likes;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Lets a Kotlin function be used where an Rx function is expected.
final class Function1Adapter implements Function {
    /**
     * The wrapped function. Each apply passes its argument straight to invoke and returns its
     * result.
     */
    private final Function1 function;

    Function1Adapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return function.invoke(obj);
    }
}
