/*
 * Re-exports the default fire bar column width dimension id from app.databinding.R.
 */
package app.fire.core;

import app.databinding.R;

/** Dimension resource ids (R.dimen) of the fire bar. */
public final class Dimens {
    public static final int firegram_column_width_default = R.dimen.firegram_column_width_default;
}
