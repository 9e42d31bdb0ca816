/*
 * Reads an int preference as a nullable Integer: contains is asked first and getInt only after it,
 * so IntPrefNullable can tell an absent key from a stored value.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IntPrefNullableLookup extends Lambda implements Function1 {
    final PreferencesWrapper preferencesWrapper;

    IntPrefNullableLookup(PreferencesWrapper preferencesWrapper) {
        super(1);
        this.preferencesWrapper = preferencesWrapper;
    }

    public final Integer invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // A missing key reads as null.
        return this.preferencesWrapper.contains(it) ? Integer.valueOf(this.preferencesWrapper.getInt(it, 0)) : null;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 bridge; the result may be null.
        return invoke((String) o);
    }
}
