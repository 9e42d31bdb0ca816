/*
 * Turns sampled scan errors into user alerts. A missing user shows the user-not-found message, an
 * ApiException shows the check-connection message, and any other error shows nothing.
 */
package biz.i20.campuzcore.ng.engine.component.access;

import biz.i20.campuzcore.R;
import app.network.ApiException;
import app.alert.AlertManager;

import io.reactivex.functions.Consumer;

final class ScanErrorHandler<T> implements Consumer<Throwable> {
    public static final ScanErrorHandler INSTANCE = new ScanErrorHandler();

    ScanErrorHandler() {
    }

    @Override
    public final void accept(Throwable err) {
        AlertManager alertManager;
        int msgId;
        if (err instanceof AccessInteractor.UserNotFoundException) {
            alertManager = AlertManager.INSTANCE;
            msgId = R.string.component_access_check_by_qr_user_not_found;
        } else {
            if (!(err instanceof ApiException)) {
                // Errors other than these two types are dropped silently here; listenScanner still
                // logs them.
                return;
            }
            alertManager = AlertManager.INSTANCE;
            msgId = R.string.check_connection_and_try_again;
        }
        // The mask 2 with null lets the second parameter take its Kotlin default value.
        AlertManager.showErrorResource$default(alertManager, msgId, null, 2, null);
    }
}
