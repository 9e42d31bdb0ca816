package preferences;

import android.content.SharedPreferences;

import app.prefs.PreferencesWrapper;

/**
 * A wrapper for the application's shared preferences.
 */
public final class SharedPrefsStore extends PreferencesWrapper {

  /**
   * Adds no behaviour of its own and passes the preferences straight to the parent.
   */
  public SharedPrefsStore(SharedPreferences sharedPreferences) {
    super(sharedPreferences);
  }
}
