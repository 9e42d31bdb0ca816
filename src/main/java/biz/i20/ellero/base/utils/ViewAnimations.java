/*
 * Animates a view's layout height between zero and its content height with one 250 ms
 * ValueAnimator, which writes each frame's value into the layout params. At the end the height
 * goes back to WRAP_CONTENT and the final visibility is set, so the view can follow later changes
 * to its content.
 */
package biz.i20.ellero.base.utils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Height animations for text blocks that open and close (an act's description).
 */
public final class ViewAnimations {
    private static final long DURATION = 250L;

    private ViewAnimations() {
    }

    /** Shows the view and grows it from no height to its full height. */
    public static void expand(View view) {
        // Measures against the parent's current width with an unbounded height to get the full
        // content height; a parent that has not been laid out yet has width 0, which gives the
        // height for zero width.
        int width = View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY);
        view.measure(width, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int target = view.getMeasuredHeight();
        // The height is set to 0 before the view turns VISIBLE, so the view does not appear at
        // full size for a frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        animateHeight(view, 0, target, ViewGroup.LayoutParams.WRAP_CONTENT, View.VISIBLE);
    }

    /** Shrinks the view to no height and hides it. */
    public static void collapse(View view) {
        // Starts from the current drawn height; the final WRAP_CONTENT is hidden by GONE, and it
        // lets the next expand measure the view afresh.
        animateHeight(view, view.getHeight(), 0, ViewGroup.LayoutParams.WRAP_CONTENT, View.GONE);
    }

    private static void animateHeight(View view, int from, int to, int finalHeight, int finalVisibility) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            view.getLayoutParams().height = (int) a.getAnimatedValue();
            view.requestLayout();
            // The last update has fraction 1; for example, an animation from 0 to 300 px ends at
            // 300, and that height is then replaced by WRAP_CONTENT.
            if (a.getAnimatedFraction() == 1f) {
                view.getLayoutParams().height = finalHeight;
                view.setVisibility(finalVisibility);
                view.requestLayout();
            }
        });
        animator.start();
    }
}
