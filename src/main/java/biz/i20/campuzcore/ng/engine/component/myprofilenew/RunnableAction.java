/*
 * Wraps a no-argument Kotlin function as an RxJava Action; run invokes it and throws if it returns
 * null.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class RunnableAction implements Action {
    private final Function0 action;

    RunnableAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
