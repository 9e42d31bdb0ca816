/*
 * Translates numeric error codes into localized message text: resIdFor maps each known code to a
 * string resource, and getMessage resolves that resource through the application context.
 */
package app.ui.component;

import biz.i20.campuzcore.R;

public final class ErrorMessages {
    public static final ErrorMessages INSTANCE = new ErrorMessages();

    private ErrorMessages() {
    }

    /**
     * Returns null for any code not listed. For example, 35861 yields the email-already-registered
     * string and 40111 the email-sent string.
     */
    private final Integer resIdFor(int code) {
        if (code == 3837) {
            return R.string.expert_with_this_phone_doesnt_exists;
        }
        if (code == 35860) {
            return R.string.login_or_password_not_match;
        }
        if (code == 35861) {
            return R.string.component_zalvero_auth_email_already_registered;
        }
        if (code == 40020) {
            return R.string.component_auth_ng_gazprom_error_contact_admin;
        }
        if (code == 40101) {
            return R.string.component_auth_ng_gazprom_error_wrong_email_format;
        }
        if (code == 40102) {
            return R.string.component_auth_ng_gazprom_error_wrong_phone_format;
        }
        if (code != 40111) {
            return null;
        }
        return R.string.component_zalvero_auth_email_sent;
    }

    /**
     * Returns null for unknown codes, so callers must handle a missing message.
     */
    public final String getMessage(int code) {
        Integer resId = resIdFor(code);
        if (resId != null) {
            return app.paging.ViewUtilsKt.getAppContext().getString(resId.intValue());
        }
        return null;
    }
}
