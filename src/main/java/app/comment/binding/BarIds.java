/*
 * Re-exports colour resource ids from R.color. The values are ids to resolve through Resources,
 * not ARGB colours; label_bar_progress is the same id that ColorIds holds.
 */
package app.comment.binding;

import biz.i20.campuzcore.R;

/**
 * Colour resource ids (R.color) of the firegram label bar and its texts.
 */
public final class BarIds {
    public static final int label_bar_progress = R.color.label_bar_progress;
    public static final int label_bg_pressed = R.color.label_bg_pressed;
    public static final int label_rope_color = R.color.label_rope_color;
    public static final int text_dark_primary = R.color.text_dark_primary;
    public static final int text_light_primary = R.color.text_light_primary;
}
