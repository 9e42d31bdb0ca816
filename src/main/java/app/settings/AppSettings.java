/*
 * Persists the app's language and notification settings in the private SharedPreferences file
 * named "settings", through preference delegates created by the PreferencesWrapper base. Each
 * setting has a delegate field, and its getter and setter hand that delegate the Kotlin property
 * reference at a fixed slot of the static properties array, so the slot each accessor uses must
 * match the name at that slot. rememberSystemLanguage copies the device locale's language code
 * into the previous-language setting.
 */
package app.settings;

import android.content.Context;

import app.prefs.BoolPref;
import app.prefs.PreferencesWrapper;
import app.prefs.StringPref;

import java.util.Locale;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class AppSettings extends PreferencesWrapper {

  /**
   * Field initializers run after the base constructor has received the SharedPreferences, so
   * stringPref and booleanPref are called with the wrapper already set up.
   */
  private final StringPref currentLanguagePref =
      stringPref("PREF_CURRENT_LANGUAGE", "auto");

  private final BoolPref pushNotificationsPref =
      booleanPref("PREF_PUSH_NOTIFICATIONS_ENABLED", true);

  private final BoolPref eventNotificationsPref =
      booleanPref("PREF_EVENT_NOTIFICATIONS_ENABLED", true);

  private final BoolPref eventToCalendarPref =
      booleanPref("PREF_EVENTS_ADD_TO_CALENDAR_ENABLED", false);

  private final StringPref prevLanguagePref =
      stringPref("PREF_PREVIOUS_LANGUAGE", "");

  public AppSettings(Context ctx) {
    super(ctx.getSharedPreferences("settings", Context.MODE_PRIVATE));
  }


  /*
  pref set
   */

  public final void setPushNotificationsEnabled(final boolean value) {
    // Index 1 is the pushNotificationsEnabled reference; any other slot would hand the delegate a
    // different property.
    pushNotificationsPref.setValue(this, properties[1], value);
  }

  public final void setCurrentLanguage(final String value) {
    currentLanguagePref.setValue(this, properties[0], value);
  }

  public final void setEventNotificationsEnabled(final boolean value) {
    eventNotificationsPref.setValue(this, properties[2], value);
  }

  public final void setPrevLanguage(final String value) {
    prevLanguagePref.setValue(this, properties[4], value);
  }

  public final void setEventToCalendarEnabled(final boolean value) {
    eventToCalendarPref.setValue(this, properties[3], value);
  }


  /*
  pref get
   */
  public final boolean getPushNotificationsEnabled() {
    return (boolean) pushNotificationsPref.getValue(this, properties[1]);
  }

  public final String getCurrentLanguage() {
    return currentLanguagePref.getValue(this, properties[0]);
  }

  public final String getSystemLanguage() {
    // Reads the default locale on each call, so the result follows locale changes; getLanguage
    // gives only the language code, such as "en" for a default of en_US.
    Locale localeDefault = Locale.getDefault();
    String systemLanguage = localeDefault.getLanguage();
    return systemLanguage;
  }

  public final boolean getEventNotificationsEnabled() {
    return (boolean) eventNotificationsPref.getValue(this, properties[2]);
  }

  public final boolean getEventToCalendarEnabled() {
    return (boolean) eventToCalendarPref.getValue(this, properties[3]);
  }

  public final String getPrevLanguage() {
    return prevLanguagePref.getValue(this, properties[4]);
  }

  /**
   * Stores the device language code rather than the chosen setting, so on an en_US device the
   * previous language becomes "en" whatever setCurrentLanguage last stored.
   */
  public final void rememberSystemLanguage() {
    setPrevLanguage(getSystemLanguage());
  }

  // Property references passed to the preference delegates
  static final KProperty[] properties = {
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "currentLanguage", "getCurrentLanguage()Ljava/lang/String;")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "pushNotificationsEnabled", "getPushNotificationsEnabled()Z")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "eventNotificationsEnabled", "getEventNotificationsEnabled()Z")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "eventToCalendarEnabled", "getEventToCalendarEnabled()Z")),
      Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AppSettings.class), "prevLanguage", "getPrevLanguage()Ljava/lang/String;"))
  };
}
