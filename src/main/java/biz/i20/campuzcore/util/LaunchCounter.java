/*
 * Counts app launches as an integer kept in the private "LaunchCounterPref" shared preferences;
 * increment writes back the current value plus one.
 */
package biz.i20.campuzcore.util;

import app.paging.ViewUtilsKt;

public final class LaunchCounter extends IntPreference {
    public final void increment() {
        this.setValue(this.getValue() + 1);
    }
    

    public LaunchCounter() {
        super(ViewUtilsKt.getAppContext().getSharedPreferences("LaunchCounterPref", android.content.Context.MODE_PRIVATE));
    }
}
