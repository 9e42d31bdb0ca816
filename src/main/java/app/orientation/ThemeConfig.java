package app.orientation;

import android.graphics.Color;

import biz.i20.campuzcore.util.ZalveroUtil;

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
    * The theme belongs to the feeleer build (its callers name the result isFeeleer).
    */
   public final boolean isEnabled() {
      return ZalveroUtil.appIs("feeleer");
   }
}
