/*
 * Adapts a Kotlin no-argument callback to an Rx Action; PollsDelegate installs it with doFinally,
 * so it runs after success, error or disposal.
 */
package app.event.admin;

import io.reactivex.functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

final class OnCompleteAction implements Action
{
    final Function0<Unit> onFinally;
    
    OnCompleteAction(@NotNull final Function0<Unit> onFinally) {
        super();
        this.onFinally = onFinally;
    }
    
    public final void run() {
        this.onFinally.invoke();
    }
}
