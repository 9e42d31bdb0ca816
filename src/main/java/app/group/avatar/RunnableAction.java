/*
 * Runs a Kotlin no-argument function as an RxJava Action, as UserUpdater's doFinally step needs.
 */
package app.group.avatar;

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
        // Throws if the function returns null.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
