/*
 * Looks up a boolean preference by key through the wrapper's getBool, passing the default fixed at
 * construction; BoolPref hands it to PropertyDelegate as its lookup.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoolPrefLookup extends Lambda implements Function1 {
    final boolean defaultValue;
    final PreferencesWrapper preferencesWrapper;

    BoolPrefLookup(PreferencesWrapper preferencesWrapper, boolean defaultValue) {
        super(1);
        this.preferencesWrapper = preferencesWrapper;
        this.defaultValue = defaultValue;
    }

    public final boolean invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return this.preferencesWrapper.getBool(it, this.defaultValue);
    }

    @Override
    public Object invoke(Object o) {
        // The untyped Function1 entry casts its argument to String, so a non-String key throws
        // ClassCastException.
        return invoke((String) o);
    }
}
