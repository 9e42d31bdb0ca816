/*
 * Keeps one boolean in a private SharedPreferences file named "AddresseeWarningSettings", reached
 * through a lazily created single instance held by Companion.
 */
package app.fenririo.addressee.warning;

import android.content.Context;
import android.content.SharedPreferences;

import app.paging.ViewUtilsKt;

/**
 * Remembers whether the user chose "yes, always" in the single-addressee warning, so it is not
 * asked again.
 */
public final class AddresseeWarningSettings {
    public static final Companion Companion = new Companion();

    /**
     * The only key written to the file.
     */
    private static final String KEY_ALWAYS_YES = "alwaysYes";

    private final SharedPreferences prefs;

    private AddresseeWarningSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final boolean isAlwaysYes() {
        // False until setAlwaysYes(true) has been called, so the warning is asked by default.
        return prefs.getBoolean(KEY_ALWAYS_YES, false);
    }

    public final void setAlwaysYes(boolean alwaysYes) {
        // apply writes to disk in the background, while the new value is visible to isAlwaysYes at
        // once.
        prefs.edit().putBoolean(KEY_ALWAYS_YES, alwaysYes).apply();
    }

    public static final class Companion {
        private AddresseeWarningSettings instance;

        private Companion() {
        }

        /**
         * synchronized, so concurrent first calls create only one instance; it is built on the
         * application context.
         */
        public final synchronized AddresseeWarningSettings getInstance() {
            if (instance == null) {
                instance = new AddresseeWarningSettings(ViewUtilsKt.getAppContext()
                        .getSharedPreferences("AddresseeWarningSettings", Context.MODE_PRIVATE));
            }
            return instance;
        }
    }
}
