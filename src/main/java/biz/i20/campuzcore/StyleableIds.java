/*
 * Exposes the CircularNumberProgressView styleable as public constants.
 */
package biz.i20.campuzcore;

/**
 * Styleables of the app's own views (R.styleable): the attribute array that obtainStyledAttributes
 * takes and the indexes of its attributes.
 */
public final class StyleableIds {
    public static final int[] CircularNumberProgressView = R.styleable.CircularNumberProgressView;
    /**
     * This index is only meaningful against a TypedArray obtained with the array above.
     */
    public static final int CircularNumberProgressView_show_zero = R.styleable.CircularNumberProgressView_show_zero;
}
