/*
 * Runs an endlessly repeating, linear 3-second animator whose value, phase, goes from 0 to 1. Each
 * frame draws three concentric circles offset by a third of a cycle; each circle's radius grows
 * and its alpha falls as its own progress rises. Starting again while the animator runs does
 * nothing. Stopping or detaching cancels the animator, resets phase and redraws, so the rings
 * disappear.
 */
package biz.i20.ellero.widget.ripplebackground;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Draws rings that grow from the view's centre and fade out, one after another, while the ripple
 * animation runs (the idle pulse around the fire button).
 */
public class RippleBackground extends View {
    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 3000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public RippleBackground(Context context) {
        this(context, null);
    }

    public RippleBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setRippleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void startRippleAnimation() {
        // Returning early while the animator runs means repeated calls never stack a second
        // animator.
        if (isRippleAnimationRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopRippleAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Resetting phase makes the next start begin with ring 0 at the centre.
        phase = 0f;
        invalidate();
    }

    public boolean isRippleAnimationRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopRippleAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no animator, for example after stopRippleAnimation, nothing is drawn.
        if (animator == null) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // The paint's own alpha is saved here and restored after the loop, so one ring's fade
        // never dims the next ring or later frames. For example, a base alpha of 200 and progress
        // 0.25 give that ring an alpha of 150.
        int alpha = paint.getAlpha();
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Each ring is a third of a cycle behind the previous one.
            float progress = (phase + (float) i / RIPPLE_COUNT) % 1f;
            // With phase 0.8, ring 1 gets (0.8 + 0.333) % 1 ≈ 0.133 and ring 2 gets ≈ 0.467, so
            // the three rings stay evenly spread as they wrap.
            paint.setAlpha((int) (alpha * (1f - progress)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
        }
        paint.setAlpha(alpha);
    }
}
