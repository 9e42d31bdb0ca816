package app.prefs;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IntPrefNullableLookup extends Lambda implements Function1 {
    final PreferencesWrapper preferencesWrapper;

    IntPrefNullableLookup(PreferencesWrapper preferencesWrapper) {
        this.preferencesWrapper = preferencesWrapper;
        super(1);
    }

    public final int invoke(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Mask 2 marks the default as omitted, so a missing key reads as 0 and the 0 passed here
        // is ignored.
        return CrudPref.DefaultImpls.getInt$default(this.preferencesWrapper, it, 0, 2, null);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }
}
