package app.engine.manager;

import app.paging.ViewUtilsKt;
import app.prefs.PreferencesWrapper;

public final class DebugPreferences extends PreferencesWrapper {
    public static final DebugPreferences instance = new DebugPreferences();

    private DebugPreferences() {
        // This file is separate from the per-instance user preferences, so it is left intact when
        // user info is cleared.
        super(ViewUtilsKt.getAppContext().getSharedPreferences("debug", android.content.Context.MODE_PRIVATE));
    }

    public final boolean isDebugEnabled() {
        // Disabled unless it has been explicitly turned on.
        return getBool("IS_DEBUG", false);
    }

    public final void setDebugEnabled(boolean z) {
        save("IS_DEBUG", Boolean.valueOf(z));
    }
}
