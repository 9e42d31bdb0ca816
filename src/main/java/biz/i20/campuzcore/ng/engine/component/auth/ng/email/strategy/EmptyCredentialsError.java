/*
 * One shared exception for a blank login or password; its message is read from the app's string
 * resources each time it is asked for, not when the instance is built.
 */
package biz.i20.campuzcore.ng.engine.component.auth.ng.email.strategy;

import app.databinding.StringIds;
import app.paging.ViewUtilsKt;

/** The user asked to log in without entering the login or the password. */
public final class EmptyCredentialsError extends Exception {

    public static final EmptyCredentialsError INSTANCE = new EmptyCredentialsError();

    private EmptyCredentialsError() {
    }

    @Override
    public String getMessage() {
        return ViewUtilsKt.getAppContext().getString(StringIds.need_fill_all_fields);
    }
}
