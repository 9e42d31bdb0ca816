/*
 * Wraps a one-argument Kotlin function so RxJava operators such as map can take it. apply passes
 * each value to invoke unchanged.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points.history;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx function
final class RxFunctionAdapter implements Function {
    private final Function1 function;

    RxFunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
