/*
 * Constants that re-export the fire bar's colour resource ids from app.databinding.R, so fire bar
 * code reads them through this class instead of R.
 */
package app.fire.core;

import app.databinding.R;

/** Colour resource ids (R.color) of the fire bar. */
public final class Colors {
    public static final int fire_bar_column_coming = R.color.fire_bar_column_coming;
    public static final int fire_bar_column_passed = R.color.fire_bar_column_passed;
    public static final int fire_bar_curr_progress = R.color.fire_bar_curr_progress;
    public static final int fire_bar_full_progress = R.color.fire_bar_full_progress;
}
