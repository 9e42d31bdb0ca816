/*
 * Re-exports the FireBar attribute array and the indices of its two attributes, used to read them
 * from a TypedArray.
 */
package app.fire.core;

import app.databinding.R;

/** The FireBar view's styleable (R.styleable) attributes. */
public final class Styleables {
    public static final int[] FireBar = R.styleable.FireBar;
    public static final int FireBar_column_alpha = R.styleable.FireBar_column_alpha;
    public static final int FireBar_minFireBarColumnWidth = R.styleable.FireBar_minFireBarColumnWidth;
}
