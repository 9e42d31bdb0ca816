/*
 * Shared stateless action that wakes up the LifecycleManager updates the pick flow paused.
 * wrapWithUpdateSleeper attaches it through doFinally.
 */
package biz.i20.campuzcore.util.imagepicker;

import app.engine.manager.LifecycleManager;

import io.reactivex.functions.Action;

final class WakeUpAction implements Action {
    public static final WakeUpAction INSTANCE;

    @Override
    public final void run() {
        LifecycleManager.Companion.getInstance().wakeUp();
    }

    WakeUpAction() {
    }

    static {
        WakeUpAction instance = new WakeUpAction();
        INSTANCE = instance;
    }
}
