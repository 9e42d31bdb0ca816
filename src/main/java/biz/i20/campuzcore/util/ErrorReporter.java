/*
 * Shows throwables as error alerts. An ApiException goes through ErrorMessageFormatter for
 * readable text, any other non-null throwable shows its raw message, and null is ignored.
 */
package biz.i20.campuzcore.util;

import app.alert.AlertManager;
import app.network.ApiException;

public final class ErrorReporter {

    private ErrorReporter(){}

    public static final ErrorReporter INSTANCE = new ErrorReporter();

    public static final void reportThrowable(Throwable t) {
       if (t instanceof ApiException) {
           INSTANCE.reportApiError((ApiException) t);
       } else if(t != null) {
           AlertManager.INSTANCE.showError(t.getMessage(), null);
       }
    }

    public final void reportApiError(ApiException t) {
        String message = ErrorMessageFormatter.INSTANCE.format(t);
        AlertManager.INSTANCE.showError(message, null);
    }
}
