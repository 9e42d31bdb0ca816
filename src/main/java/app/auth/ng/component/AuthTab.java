/*
 * Describes one tab of the login pager. The companion's create builds the title from the login
 * method's string resource, so callers need only a Context.
 */
package app.auth.ng.component;

import android.content.Context;
import android.os.Bundle;

/**
 * One page of the login pager: its title, the login method it shows and the arguments its fragment
 * gets (null for methods that take none).
 */
public final class AuthTab {
    public static final Companion Companion = new Companion();

    private final String title;
    private final LoginMethod loginMethod;
    private final Bundle arguments;

    public AuthTab(String title, LoginMethod loginMethod, Bundle arguments) {
        this.title = title;
        this.loginMethod = loginMethod;
        this.arguments = arguments;
    }

    public final String getTitle() {
        return this.title;
    }

    public final LoginMethod getLoginMethod() {
        return this.loginMethod;
    }

    public final Bundle getArguments() {
        return this.arguments;
    }

    public static final class Companion {
        private Companion() {
        }

        /** A tab titled with the method's own title text. */
        public final AuthTab create(Context context, LoginMethod loginMethod, Bundle arguments) {
            // getString resolves the title once, with the context's resources, so the tab keeps
            // that text even if the locale changes later.
            return new AuthTab(context.getString(loginMethod.getTitleResId()), loginMethod, arguments);
        }
    }
}
