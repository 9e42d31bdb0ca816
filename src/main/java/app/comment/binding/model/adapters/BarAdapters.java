/*
 * Tints a ProgressBar's progress with a single colour.
 */
package app.comment.binding.model.adapters;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * Binding adapters of the bars (the "progressColor" attribute of a scene bar).
 */
public final class BarAdapters {

    private BarAdapters() {
    }

    /**
     * Paints the passed part of the bar in the given colour.
     */
    public static void setProgressColor(ProgressBar bar, int color) {
        // color is an ARGB value, not a resource id; ColorStateList.valueOf uses it for every
        // state, so a pressed or disabled bar keeps the same tint.
        bar.setProgressTintList(ColorStateList.valueOf(color));
    }
}
