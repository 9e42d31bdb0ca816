/*
 * Static helpers that turn a theme color key into a color int, a ColorDrawable or a
 * ColorStateList, reading the value from ThemeManager's shared instance, plus a wrapper that turns
 * a single color int into a ColorStateList.
 */
package biz.i20.campuzcore.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import app.theme.ThemeManager;
import app.theme.ThemeManager.ColorKey;

public final class ColorUtils {
    public static final ColorStateList toColorStateList(int color) {
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        return colorStateList;
    }

    private ColorUtils() {
    }

    public static final ColorDrawable toColorDrawable(ColorKey colorType) {
        // The color is read once here, so a drawable made now keeps that color after a later theme
        // change.
        return new ColorDrawable(getColor(colorType));
    }

    public static final int getColor(ColorKey colorType) {
        return ThemeManager.getInstance().getColor(colorType);
    }

    public static final ColorStateList getColorStateList(ColorKey colorType) {
        ColorStateList colorStateList = ViewStyles.createColorStateList(colorType);
        return colorStateList;
    }

}
