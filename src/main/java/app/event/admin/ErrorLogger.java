/*
 * Rx error callback that reports each Throwable through AlertManager; PollsDelegate passes the
 * shared INSTANCE as its subscribe error handler.
 */
package app.event.admin;

import app.alert.AlertManager;

import io.reactivex.functions.Consumer;

final class ErrorLogger<T> implements Consumer<Throwable>
{
    public static final ErrorLogger INSTANCE;
    
    static {
        INSTANCE = new ErrorLogger();
    }
    
    public final void accept(final Throwable t) {
        AlertManager.reportError$default(AlertManager.INSTANCE, t, null, 2, null);
    }
}
