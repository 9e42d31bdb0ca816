/*
 * Reads a colour string from an entity field and parses it with Color.parseColor, returning the
 * given default when the string is blank or the parser rejects it, such as "#zz0000". The class is
 * used through its single INSTANCE.
 */
package biz.i20.campuzcore.util;

import android.graphics.Color;

import biz.i20.data.database.entity.EntityObject;
import kotlin.text.StringsKt;

public final class ColorResolver {

    private ColorResolver(){}

    public static final ColorResolver INSTANCE = new ColorResolver();

    public final int getColorOrDefault(EntityObject coloredEntity, String colorKey, final int defaultColor) {
        String colorValue = coloredEntity.getString(colorKey);
        int colorValueHex = defaultColor;
        if (!StringsKt.isBlank(colorValue)) {
            try {
                colorValueHex = Color.parseColor(colorValue);
            } catch (IllegalArgumentException ignored) {}
        }
        return colorValueHex;
    }
}
