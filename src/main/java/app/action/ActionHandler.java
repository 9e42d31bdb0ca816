/*
 * Passes each action straight to ActionExecutor.execute, adding no checks or handling of its own.
 */
package app.action;

import biz.i20.data.database.entity.DCActionObject;

/**
 * Hands an action a component or a list produced to the action executor.
 */
public final class ActionHandler {

    public static final ActionHandler instance = new ActionHandler();

    private ActionHandler() {
    }

    public static void handleAction(DCActionObject action) {
        ActionExecutor.execute(action);
    }
}
