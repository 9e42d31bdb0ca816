/*
 * A shared error consumer that first logs the throwable through Timber and then passes it to
 * AlertManager for reporting.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew;

import app.alert.AlertManager;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

final class ErrorLogger<T> implements Consumer<Throwable> {
    public static final ErrorLogger instance = new ErrorLogger();

    @Override
    public final void accept(Throwable th) {
        Timber.e(th);
        AlertManager.reportError$default(AlertManager.INSTANCE, th, null, 2, null);
    }
}
