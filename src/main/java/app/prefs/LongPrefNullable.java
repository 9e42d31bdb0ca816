/*
 * Reads null when the key is absent, so a stored 0 and no stored value stay distinguishable.
 */
package app.prefs;

public final class LongPrefNullable extends PropertyDelegate<Long> {
    public LongPrefNullable(PreferencesWrapper preferencesWrapper, String key) {
        super(preferencesWrapper, key, it -> preferencesWrapper.contains(it) ? Long.valueOf(preferencesWrapper.getLong(it, 0L)) : null);
    }
}
