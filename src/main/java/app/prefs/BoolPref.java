package app.prefs;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u001d\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\u0002\u00a2\u0006\u0002\u0010\bR\u000e\u0010\u0007\u001a\u00020\u0002X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lbiz/i20/campuzbasetools/prefs/BoolPref;", "Lbiz/i20/campuzbasetools/prefs/PropertyDelegate;", "", "preferencesWrapper", "Lbiz/i20/campuzbasetools/prefs/PreferencesWrapper;", "key", "", "defaultValue", "(Lbiz/i20/campuzbasetools/prefs/PreferencesWrapper;Ljava/lang/String;Z)V", "campuzbasetools_release"}, mv = {1, 1, 16})
public final class BoolPref extends PropertyDelegate<Boolean> {
    public BoolPref(PreferencesWrapper preferencesWrapper, String key, boolean defaultValue) {
        super(preferencesWrapper, key, new BoolPrefLookup(preferencesWrapper, defaultValue));
        Intrinsics.checkParameterIsNotNull(preferencesWrapper, "preferencesWrapper");
        Intrinsics.checkParameterIsNotNull(key, "key");
    }
}
