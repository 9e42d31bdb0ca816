/*
 * String preference that passes the caller's default to every getString read.
 */
package app.prefs;

public final class StringPref extends PropertyDelegate<String> {
    public StringPref(PreferencesWrapper preferencesWrapper, String key, String defaultValue) {
        super(preferencesWrapper, key, it -> preferencesWrapper.getString(it, defaultValue));
    }
}
