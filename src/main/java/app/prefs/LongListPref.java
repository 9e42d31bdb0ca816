/*
 * Long list preference whose reads go to the wrapper's getLongList for the key.
 */
package app.prefs;

import java.util.List;

public final class LongListPref extends PropertyDelegate<List<Long>> {
    public LongListPref(PreferencesWrapper preferencesWrapper, String key) {
        super(preferencesWrapper, key, preferencesWrapper::getLongList);
    }
}
