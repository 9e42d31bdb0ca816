/*
 * Static helpers that turn theme colour keys, entity colour strings and resource arrays into
 * colour state lists and drawables, and set them as view backgrounds. Theme colours are read from
 * ThemeManager's instance at call time, so results don't follow later theme changes. Several
 * builders treat a colour of 0 as no colour for that state and skip its entry. In a state list the
 * first matching entry wins, so specific states are added before the empty catch-all set.
 */
package biz.i20.campuzcore.util;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.theme.ThemeManager;
import app.theme.ThemeManager.ColorKey;
import biz.i20.data.database.entity.EntityObject;

public class ViewStyles {

    /**
     * alpha is a fraction from 0 to 1, scaled to 0-255 and truncated: 0.5 gives 127, 1.0 gives
     * 255.
     */
    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, (int) (255 * alpha));
    }

    public static int withAlpha(ColorKey key, float alpha) {
        int color = ThemeManager.Companion.getInstance().getColor(key);
        return withAlpha(color, alpha);
    }

    /**
     * A zero colour drops its state. Normal 0 gives only the pressed entry, and pressed 0 gives
     * one catch-all entry. Otherwise pressed comes before the catch-all so it is matched first.
     */
    public static ColorStateList createPressedColorStates(int colorNormal, int colorPressed) {
        if (colorNormal == 0) {
            int[][] states = {
                    {android.R.attr.state_pressed}};
            int[] colors = {colorPressed};
            return new ColorStateList(states, colors);
        } else if (colorPressed == 0) {
            int[][] states = {
                    new int[]{}};
            int[] colors = {colorNormal};
            return new ColorStateList(states, colors);
        } else {
            int[][] states = {
                    {android.R.attr.state_pressed},
                    new int[]{}};
            int[] colors = {colorPressed, colorNormal};
            return new ColorStateList(states, colors);
        }
    }

    /**
     * Pressed is matched first; checked, active and activated all take the enabled colour; the
     * empty set comes last and supplies defaultColor for every other state.
     */
    public static ColorStateList createColorStateList(int defaultColor, int pressed,
                                                      int enabled) {
        int[][] states = {
                {android.R.attr.state_pressed},
                {android.R.attr.state_checked},
                {android.R.attr.state_active},
                {android.R.attr.state_activated},
                new int[]{}
        };

        int[] colors = {
                pressed,
                enabled,
                enabled,
                enabled,
                defaultColor
        };

        return new ColorStateList(states, colors);
    }

    /**
     * A pressed colour of 0 leaves only the theme colour as the catch-all entry.
     */
    public static ColorStateList createColorStateList(ColorKey key) {
        int colorNormal = ThemeManager.Companion.getInstance().getColor(key);
        return createPressedColorStates(colorNormal, 0);
    }

    /**
     * Reuses the bitmap of a BitmapDrawable when it has one. Otherwise it draws the drawable into
     * a new bitmap of its intrinsic size, or 1x1 when a size is zero or negative, as with a
     * ColorDrawable.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = null;
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    public static Drawable tintDrawable(Resources resources, Drawable drawable, int colorHex) {
        if (drawable != null) {
            // Mutating first keeps the tint from reaching other drawables that share this one's
            // constant state; a null drawable is returned unchanged.
            drawable.mutate();

            // Below API 21 the tint is drawn into a bitmap copy
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // This path returns a new BitmapDrawable, so callers must use the returned value
                // rather than the drawable they passed in.
                Bitmap bitmap = toBitmap(drawable);
                Canvas canvas = null;
                Bitmap res = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(res);
                Paint paint = new Paint();
                // SRC_ATOP keeps the bitmap's own alpha and replaces its colour, so the icon's
                // shape survives the tint.
                paint.setColorFilter(new PorterDuffColorFilter(colorHex, PorterDuff.Mode.SRC_ATOP));
                canvas.drawBitmap(bitmap, 0, 0, paint);
                drawable = new BitmapDrawable(resources, res);
            } else {

                drawable.setColorFilter(colorHex, PorterDuff.Mode.SRC_ATOP);
            }
        }
        return drawable;
    }

    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation, ColorKey startColor, ColorKey endColor) {
        ThemeManager tm = ThemeManager.Companion.getInstance();
        int startColorHex = tm.getColor(startColor);
        int endColorHex = tm.getColor(endColor);

        return new GradientDrawable(
                orientation,
                new int[]{startColorHex, endColorHex});
    }

    /**
     * Defaults to 0, which the pressed-state builders read as no colour.
     */
    public static int getColorHex(EntityObject entity) {
        return parseColorField(entity, "colorHEX", 0);
    }

    /**
     * statesRawData names an array of state arrays read by parseStateColors; the drawables are
     * paired with its rows by index and must match its count.
     */
    public static StateListDrawable createStateListDrawable(Resources resources, int statesRawData, Drawable... drawables) {
        int[][] statesArray = parseStateColors(resources, statesRawData);
        return buildStateListDrawable(statesArray, drawables);
    }

    /** Gives the view the theme background colour, and the highlight colour while pressed or selected. */
    public static void setBackgroundAndHighlight(ColorKey background, ColorKey highlight, View view) {
        ThemeManager theme = ThemeManager.Companion.getInstance();
        Drawable highlighted = new ColorDrawable(theme.getColor(highlight));
        view.setBackground(buildStateListDrawable(
                new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_selected}, {}},
                highlighted, highlighted, new ColorDrawable(theme.getColor(background))));
    }

    /**
     * Pairs the i-th state set with the i-th drawable and adds them in array order, so earlier
     * entries take priority.
     */
    public static StateListDrawable buildStateListDrawable(int[][] statesArray, Drawable... drawables) {
        if (statesArray.length != drawables.length) {
            throw new RuntimeException("Length of statesArray must be equal to count of drawables!");
        }

        StateListDrawable d = new StateListDrawable();
        for (int i = 0; i < statesArray.length; i++) {
            int[] states = statesArray[i];
            Drawable drawable = drawables[i];
            d.addState(states, drawable);
        }

        return d;
    }

    private static final String TAG = "p0";

    /**
     * A null or empty string returns defaultValue without parsing; an unparseable one is logged
     * and also falls back. defaultValue may itself be null and is then returned as is.
     */
    public static Integer parseColorField(EntityObject entity, String fieldName, Integer defaultValue) {
        String colorHex = entity.getString(fieldName);
        if (!TextUtils.isEmpty(colorHex)) {
            try {
                return Color.parseColor(colorHex);
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "can't parse color: " + colorHex);
            }
        }

        return defaultValue;
    }

    /**
     * Passes 0 as the pressed colour, so each view gets only its normal colour; null views are
     * skipped.
     */
    public static void setViewsBackgroundColor(int color, View... views) {
        for (View v : views)
            setViewBackground(v, createPressedStateDrawable(color, 0));
    }

    public static void setViewBackground(View v, Drawable drawable) {
        if (v != null) {
            v.setBackground(drawable);
        }
    }

    public static void setViewsBackground(ColorKey bgColor, ColorKey pressedColor, View... views) {
        ThemeManager tm = ThemeManager.Companion.getInstance();
        // Each view gets its own StateListDrawable, with both theme colours looked up again for
        // every view.
        for (View v : views)
            setViewBackground(v, createPressedStateDrawable(tm.getColor(bgColor), tm.getColor(pressedColor)));
    }

    /**
     * rawData is a typed array of resource ids, each naming an inner array of state strings. Every
     * "?" is removed and the rest is parsed as an integer, so "?123" gives 123. A string that was
     * only "?" turns the whole row into an empty, match-all set. Empty strings leave 0, a missing
     * id leaves the row null, and non-numeric text throws NumberFormatException.
     */
    public static int[][] parseStateColors(Resources resources, int rawData) {
        TypedArray outerArray = resources.obtainTypedArray(rawData);
        int[][] statesArray = new int[outerArray.length()][];
        for (int i = 0; i < outerArray.length(); i++) {
            int arrayId = outerArray.getResourceId(i, -1);
            if (arrayId >= 0) {
                TypedArray innerArray = resources.obtainTypedArray(arrayId);
                statesArray[i] = new int[innerArray.length()];
                for (int j = 0; j < innerArray.length(); j++) {
                    String value = innerArray.getString(j);
                    if (!TextUtils.isEmpty(value)) {
                        value = value.replace("?", "");
                        if (TextUtils.isEmpty(value)) {
                            statesArray[i] = new int[]{};
                            break;
                        } else {
                            statesArray[i][j] = Integer.valueOf(value);
                        }
                    }
                }
                innerArray.recycle();
            }
        }
        outerArray.recycle();
        return statesArray;
    }

    /**
     * A zero colour skips its state, so two zeros give an empty drawable. The pressed layer is a
     * plain ColorDrawable before API 21 and comes from RippleUtils afterwards, and it is added
     * before the catch-all.
     */
    public static StateListDrawable createPressedStateDrawable(int colorNormal, int colorPressed) {
        StateListDrawable d = new StateListDrawable();
        if (colorPressed != 0) {
            Drawable dp = null;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                dp = new ColorDrawable(colorPressed);
            else
                dp = RippleUtils.createRippleDrawable(colorPressed);
            d.addState(new int[]{android.R.attr.state_pressed}, dp);
        }
        if (colorNormal != 0)
            d.addState(new int[]{}, new ColorDrawable(colorNormal));
        return d;
    }

}
