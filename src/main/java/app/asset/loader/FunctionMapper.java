/*
 * Adapts a Kotlin Function1 to an Rx Function so function references fit map and flatMap,
 * returning the result unchanged.
 */
package app.asset.loader;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

final class FunctionMapper implements Function {
    private final Function1 function;

    FunctionMapper(Function1 function) {
        this.function = function;
    }

    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
