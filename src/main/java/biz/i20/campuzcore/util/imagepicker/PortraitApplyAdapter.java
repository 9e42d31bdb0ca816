/*
 * Adapts a Kotlin one-argument function to RxJava's Function, so the portrait result mapper can be
 * passed to flatMapMaybe.
 */
package biz.i20.campuzcore.util.imagepicker;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class PortraitApplyAdapter implements Function {

    @Override
    public final Object apply(Object t) {
        // The wrapped function's return value is passed through unchanged.
        return function.invoke(t);
    }

    PortraitApplyAdapter(Function1 function) {
        super();
        this.function = function;
    }

    private final Function1 function;
}
