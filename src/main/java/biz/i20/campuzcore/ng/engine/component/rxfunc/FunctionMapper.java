/*
 * This is the same adapter as the poll package's FunctionMapper: a Kotlin one-argument function
 * used as an RxJava Function, whose result apply returns.
 */
package biz.i20.campuzcore.ng.engine.component.rxfunc;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
