/*
 * Static access to the application context, fetched from ViewUtilsKt.getAppContext on every call.
 */
package app.shared.core.base.context;

import android.content.Context;

import app.paging.ViewUtilsKt;

/**
 * The application context for code that has no view or activity at hand.
 */
public final class AppContext {
    private AppContext() {
    }

    public static Context get() {
        return ViewUtilsKt.getAppContext();
    }
}
