/*
 * Builds a ripple drawable from a single color for API 21 and later, where RippleDrawable exists.
 */
package biz.i20.campuzcore.util;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import org.jetbrains.annotations.NotNull;

public final class RippleUtils {

    static {
        new RippleUtils();
    }

    @TargetApi(21)
    @NotNull
    public static final Drawable createRippleDrawable(int color) {
        // The color is mapped to the pressed state only, and the ripple has neither a content
        // layer nor a mask layer.
        ColorStateList colors = new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}}, new int[]{color});
        RippleDrawable drawable = new RippleDrawable(colors, (Drawable)null, (Drawable)null);
        return drawable;
    }

    private RippleUtils() {
    }

}
