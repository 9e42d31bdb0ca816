/*
 * String set preference whose reads go to the wrapper's getStringSet for the key.
 */
package app.prefs;

import java.util.Set;

public final class StringSetPref extends PropertyDelegate<Set<String>> {
    public StringSetPref(PreferencesWrapper preferencesWrapper, String key) {
        super(preferencesWrapper, key, preferencesWrapper::getStringSet);
    }
}
