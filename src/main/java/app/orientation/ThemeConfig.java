package app.orientation;

import android.graphics.Color;

import app.settings.AppSettings;

public final class ThemeConfig {
   public static final ThemeConfig INSTANCE;
   private static final int backgroundColor = Color.parseColor("#ededcc");

    static {
    ThemeConfig config = new ThemeConfig();
    INSTANCE = config;
 }

   private ThemeConfig() {
   }

   public final int getBackgroundColor() {
      return backgroundColor;
   }

   /**
    * Unboxes the stored preference, so a null value throws NullPointerException and a non-Boolean
    * value throws ClassCastException.
    */
   public final boolean isEnabled() {
      return ((Boolean)AppSettings.themePreference().getValue()).booleanValue();
   }
}
