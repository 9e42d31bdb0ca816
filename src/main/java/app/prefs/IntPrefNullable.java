package app.prefs;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\n\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u0001B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\b", d2 = {"Lbiz/i20/campuzbasetools/prefs/IntPrefNullable;", "Lbiz/i20/campuzbasetools/prefs/PropertyDelegate;", "", "preferencesWrapper", "Lbiz/i20/campuzbasetools/prefs/PreferencesWrapper;", "key", "", "(Lbiz/i20/campuzbasetools/prefs/PreferencesWrapper;Ljava/lang/String;)V", "campuzbasetools_release"}, mv = {1, 1, 16})
public final class IntPrefNullable extends PropertyDelegate<Integer> {
    public IntPrefNullable(PreferencesWrapper preferencesWrapper, String key) {
        super(preferencesWrapper, key, new IntPrefNullableLookup(preferencesWrapper));
        Intrinsics.checkParameterIsNotNull(preferencesWrapper, "preferencesWrapper");
        Intrinsics.checkParameterIsNotNull(key, "key");
    }
}
