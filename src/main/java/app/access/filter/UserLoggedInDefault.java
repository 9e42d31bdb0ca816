/*
 * Default logged-in check held by DataDelegates.UserDelegates: it always reports that no user is
 * logged in.
 */
package app.access.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default logged in delegate: not logged in
 */
    final class UserLoggedInDefault extends Lambda<Boolean> implements Function0<Boolean> {
        public static final UserLoggedInDefault INSTANCE;

        UserLoggedInDefault() {
            super(0);
        }

        @Override
        public Boolean invoke() {
            // Boxes the primitive false into the Boolean that Function0 returns.
            return defaultLoggedIn();
        }

        public final boolean defaultLoggedIn() {
            return false;
        }

        static {
            UserLoggedInDefault instance = new UserLoggedInDefault();
            INSTANCE = instance;
        }
    }
