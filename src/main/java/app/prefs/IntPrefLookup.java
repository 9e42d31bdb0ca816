/*
 * Looks up an int preference by key through the wrapper's getInt, passing the default fixed at
 * construction; IntPref hands it to PropertyDelegate as its lookup.
 */
package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IntPrefLookup extends Lambda implements Function1 {
    final int defaultValue;
    final PreferencesWrapper preferencesWrapper;

    IntPrefLookup(PreferencesWrapper preferencesWrapper, int defaultValue) {
        super(1);
        this.preferencesWrapper = preferencesWrapper;
        this.defaultValue = defaultValue;
    }

    public final int invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return this.preferencesWrapper.getInt(it, this.defaultValue);
    }

    @Override
    public Object invoke(Object o) {
        // Bridges the untyped Function1 call, boxing the int result to Integer.
        return invoke((String) o);
    }
}
