/*
 * Static entry points that hand an action to the ActionExecutor. navigate, open and execute all
 * take the same path, so they behave identically.
 */
package app.navigation;

import app.action.ActionExecutor;

import biz.i20.data.database.entity.DCActionObject;

/** Runs a navigation action (next screen, back, map, ...) through the ActionExecutor. */
public final class Navigator {

    private Navigator() {
    }

    public static void navigate(DCActionObject action) {
        ActionExecutor.execute(action);
    }

    public static void open(DCActionObject action) {
        navigate(action);
    }

    public static void execute(DCActionObject action) {
        navigate(action);
    }
}
