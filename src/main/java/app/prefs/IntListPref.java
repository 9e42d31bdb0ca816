/*
 * Integer list preference whose reads go to the wrapper's getIntList for the key.
 */
package app.prefs;

import java.util.List;

public final class IntListPref extends PropertyDelegate<List<Integer>> {
    public IntListPref(PreferencesWrapper preferencesWrapper, String key) {
        super(preferencesWrapper, key, preferencesWrapper::getIntList);
    }
}
