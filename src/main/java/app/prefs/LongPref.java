/*
 * Long preference that passes the caller's default to every getLong read.
 */
package app.prefs;

public final class LongPref extends PropertyDelegate<Long> {
    public LongPref(PreferencesWrapper preferencesWrapper, String key, long defaultValue) {
        super(preferencesWrapper, key, it -> preferencesWrapper.getLong(it, defaultValue));
    }
}
