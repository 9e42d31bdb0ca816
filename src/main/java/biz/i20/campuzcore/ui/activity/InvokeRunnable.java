/*
 * Runs a no-argument Kotlin function when Rx invokes this Action, ignoring what it returns apart
 * from a null check.
 */
package biz.i20.campuzcore.ui.activity;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

// Adapts a Kotlin function to an Rx Action.
final class InvokeRunnable implements Action {
    private final Function0 function;

    InvokeRunnable(Function0 function) {
        this.function = function;
    }

    @Override
    public final void run() {
        // If the function returns null, run() throws.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(), "invoke(...)");
    }

}
