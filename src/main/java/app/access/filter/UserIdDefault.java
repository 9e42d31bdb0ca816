/*
 * Default user id held by DataDelegates.UserDelegates: a function with no arguments that always
 * returns 0.
 */
package app.access.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default user id delegate: id 0
 */
    final class UserIdDefault extends Lambda<Integer> implements Function0<Integer> {
        public static final UserIdDefault INSTANCE;

        UserIdDefault() {
            super(0);
        }
        public final int defaultUserId() {
            return 0;
        }

        @Override
        public Integer invoke() {
            // The int result is boxed into the Integer that Function0 returns.
            return defaultUserId();
        }

        static {
            UserIdDefault instance = new UserIdDefault();
            INSTANCE = instance;
        }
    }
