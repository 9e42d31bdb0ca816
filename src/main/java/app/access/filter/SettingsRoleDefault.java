/*
 * Default anonymous user role held by DataDelegates.SettingsDelegates: a function with no
 * arguments that always returns role id 0.
 */
package app.access.filter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Default anonymous user role delegate: role 0
 */
    final class SettingsRoleDefault extends Lambda<Integer> implements Function0<Integer> {
        public static final SettingsRoleDefault INSTANCE;

        SettingsRoleDefault() {
            super(0);
        }
        public final int defaultRoleId() {
            return 0;
        }

        @Override
        public Integer invoke() {
            // The int 0 is boxed into the Integer that Function0 returns.
            return defaultRoleId();
        }

        static {
            SettingsRoleDefault instance = new SettingsRoleDefault();
            INSTANCE = instance;
        }
    }
