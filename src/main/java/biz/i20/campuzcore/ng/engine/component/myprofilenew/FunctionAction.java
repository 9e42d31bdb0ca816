/*
 * Adapts a no-argument Kotlin function to an RxJava Action, so each run calls the function once.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class FunctionAction implements Action {
    private final Function0 action;

    FunctionAction(Function0 function) {
        this.action = function;
    }

    public final void run() {
        Object invoke = this.action.invoke();
        // Throws if the function returned null, so a null result surfaces as an error.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
