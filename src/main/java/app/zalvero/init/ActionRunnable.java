/*
 * Adapts a Kotlin no-argument function to an RxJava Action; run() calls it and drops its result.
 */
package app.zalvero.init;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;

final class ActionRunnable implements Action {
    private final Function0 action;

    ActionRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
