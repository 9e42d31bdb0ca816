/*
 * Adapts a Kotlin one-argument function to RxJava's Function, so a ResultMapper callable reference
 * can be passed to flatMapMaybe.
 */
package biz.i20.campuzcore.util.imagepicker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class ApplyFunctionAdapter implements Function {

    @Override
    public final Object apply(Object t) {
        // Whatever the wrapped function returns is handed back unchanged.
        return function.invoke(t);
    }

    ApplyFunctionAdapter(Function1 function) {
        super();
        this.function = function;
    }

    private final Function1 function;
}
