/*
 * Lets Rx call a one-argument Kotlin function as a mapping Function.
 */
package biz.i20.campuzcore.ui.activity;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Adapts a Kotlin function to an Rx Function.
final class InvokeFunction implements Function {
    private final Function1 function;

    InvokeFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        // The result goes back unchecked, null included.
        return this.function.invoke(value);
    }

}
