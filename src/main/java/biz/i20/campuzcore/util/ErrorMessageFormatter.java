/*
 * Turns a Throwable into a non-null display string by trying sources in order.
 * UnknownHostException gets the offline text. ApiException gets API-specific messages. After that
 * come the localized message, the plain message, then the cause through a recursive format, and
 * finally class names. Each private helper returns null to mean "try the next source".
 */
package biz.i20.campuzcore.util;

import java.net.UnknownHostException;

import biz.i20.campuzcore.R;
import app.paging.ViewUtilsKt;
import app.network.ApiException;
import app.ui.component.ErrorMessages;
import auth.error.ApiAuthException;
import app.meeting.component.MeetingException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Превращает исключения в читаемые тексты сообщений.
 */

public final class ErrorMessageFormatter {
    private ErrorMessageFormatter(){}

    public static final ErrorMessageFormatter INSTANCE = new ErrorMessageFormatter();

    /**
     * Tries the auth-specific wrapper, then the meeting-specific wrapper, then the status-code
     * lookup, then the raw message; each later source is used only while the result is still null.
     */
    private final String getApiErrorMessage(final ApiException t) {
        String message = null;
        RuntimeException ase = ApiAuthException.Companion.fromThrowable(t);

        if (ase != null) {
            message = ase.getMessage();
        }
        if (message == null) {
            RuntimeException mex = MeetingException.Companion.fromThrowable(t);
            if (mex != null) {
                message = mex.getMessage();
            }
        }

        if (message == null) {
            message = ErrorMessages.INSTANCE.getMessage(t.getStatusCode());
        }
        if (message == null) {
            message = t.getMessage();
        }
        return message;
    }

    private final String describeChain(final Throwable e) {
        // Joins up to two simple class names with a newline and no limit: a RuntimeException
        // caused by an IOException gives "RuntimeException\nIOException", and one without a cause
        // gives just its own name.
        return CollectionsKt.joinToString(CollectionsKt.listOfNotNull(e.getClass().getSimpleName(), e.getCause() != null ? e.getCause().getClass().getSimpleName() : null), "\n", "", "", -1, "...", null);
    }

    private final String getLocalizedErrorText(final Throwable err) {
        String errorText = null;
        Boolean isUnknownHost = err instanceof UnknownHostException ? true : null;
        if (isUnknownHost != null) {
            isUnknownHost.booleanValue();
            errorText = ViewUtilsKt.getAppContext().getString(R.string.error_offline);
        }
        if (errorText == null) {
            errorText = err instanceof ApiException ? getApiErrorMessage((ApiException) err) : null;
        }
        if (errorText == null) {
            errorText = err.getLocalizedMessage();
            // A blank localized message counts as missing, so the plain message gets a turn.
            if (errorText == null || StringsKt.isBlank(errorText)) {
                errorText = null;
            }
        }
        if (errorText == null) {
            errorText = err.getMessage();
        }
        return errorText;
    }

    private final String getCauseMessage(Throwable err) {
        Throwable cause = err.getCause();
        // format always ends in a non-null class-name string, so any exception with a cause yields
        // text here; format's own last fallback runs only for cause-less exceptions.
        String errorText = cause != null ? format(cause) : null;
        return errorText;
    }

    public final String format(final Throwable err) {

        String errorText = getLocalizedErrorText(err);

        if (errorText == null) {
            errorText = getCauseMessage(err);
        }
        if (errorText == null) {
            errorText = describeChain(err);
        }

        return errorText;
    }
}
