/*
 * Reads and writes a single int under one constant key of the given SharedPreferences.
 */
package biz.i20.campuzcore.util;

import android.content.SharedPreferences;

/** One int kept in its own preferences file, 0 until set. */
public class IntPreference {
    private static final String KEY = "value";

    private final SharedPreferences prefs;

    public IntPreference(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final int getValue() {
        return prefs.getInt(KEY, 0);
    }

    public final void setValue(int value) {
        // commit writes synchronously, so the value is stored when setValue returns, at the cost
        // of blocking the calling thread.
        prefs.edit().putInt(KEY, value).commit();
    }
}
