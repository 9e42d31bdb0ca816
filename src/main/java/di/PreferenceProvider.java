/*
 * Returns the default shared preferences of an Application; SharedPreferencesProvider calls it
 * with the Application from its provider.
 */
package di;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Provides the default SharedPreferences.
 */
public final class PreferenceProvider {

  public final SharedPreferences getDefaultPreferences(
      Application context) {
    // PreferenceManager picks the app's default preferences file.
    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    return defaultSharedPreferences;
  }
}
