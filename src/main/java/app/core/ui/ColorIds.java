/*
 * Re-exports two colour ids; label_bar_progress is the same R.color id that BarIds holds.
 */
package app.core.ui;

import biz.i20.campuzcore.R;

/**
 * Colour resource ids (R.color) of the scene bar and its titles.
 */
public final class ColorIds {
    public static final int label_bar_progress = R.color.label_bar_progress;
    public static final int text_dark_primary_selector = R.color.text_dark_primary_selector;
}
