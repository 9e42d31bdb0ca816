/*
 * An IntPreference under another name, adding no behaviour of its own.
 */
package biz.i20.campuzcore.util;

import android.content.SharedPreferences;

/** A count kept in preferences, so it goes on across starts of the app. */
public class PreferencesCounter extends IntPreference {

    public PreferencesCounter(SharedPreferences prefs) {
        super(prefs);
    }
}
