package app.ui.question.general;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// Lets a Kotlin function without arguments act as an Rx action; its result must not be null.
final class ActionRunner implements Action {
    private final Function0 action;

    ActionRunner(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void run() {
        // Action.run returns nothing, so the result is dropped once checked.
        Intrinsics.checkExpressionValueIsNotNull(this.action.invoke(), "invoke(...)");
    }
}
