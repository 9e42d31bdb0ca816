/*
 * Static helpers that set a view's visibility from a boolean or place one compound drawable on a
 * TextView. The state-like setters all reduce to setVisible, so for them false always means GONE.
 */
package app.comment.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

/**
 * The binding adapters that the binding classes call for visibility, state and compound drawables.
 */
public final class ViewBindings {

    private ViewBindings() {
    }

    /** Shows the view, or removes it from the layout (GONE). */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the view, or hides it keeping its space (INVISIBLE). */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** The view's shown state: shown, or GONE. */
    public static void setState(View view, boolean state) {
        setVisible(view, state);
    }

    /** An expandable container: its content shows while expanded. */
    public static void setExpanded(View container, boolean expanded) {
        setVisible(container, expanded);
    }

    /** The text's "read more" flag: the view shows only while the flag is set. */
    public static void applyFlag(TextView view, boolean flag) {
        setVisible(view, flag);
    }

    /**
     * Puts the drawable beside the text at the given side (0 start, 1 top, 2 end, 3 bottom); null
     * removes the drawable there.
     */
    public static void setTextDrawable(TextView view, Drawable drawable, int side) {
        // The array holds the current relative drawables in start, top, end, bottom order. A side
        // outside 0 to 3 makes the store throw ArrayIndexOutOfBoundsException, and the other three
        // sides are passed back unchanged.
        Drawable[] drawables = view.getCompoundDrawablesRelative();
        drawables[side] = drawable;
        // The relative setter ties start and end to layout direction, so in right-to-left text
        // side 0 is drawn on the right; each drawable gets its intrinsic size as its bounds.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /** The same as setTextDrawable. */
    public static void setDrawable(TextView view, Drawable drawable, int side) {
        setTextDrawable(view, drawable, side);
    }
}
