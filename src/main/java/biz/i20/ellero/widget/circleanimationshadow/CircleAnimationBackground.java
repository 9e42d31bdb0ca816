/*
 * Draws a filled circle centred in the view whose radius is scale times half the shorter side. A
 * 300 ms animator moves scale toward 1 on show() and toward 0 on hide().
 */
package biz.i20.ellero.widget.circleanimationshadow;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle behind the fire button that grows out of its centre when the emoji row is shown
 * and shrinks back when it is hidden.
 */
public class CircleAnimationBackground extends View {
    private static final long DURATION = 300L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float scale;

    public CircleAnimationBackground(Context context) {
        this(context, null);
    }

    public CircleAnimationBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleAnimationBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setRippleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void show() {
        animateTo(1f);
    }

    public void hide() {
        animateTo(0f);
    }

    /**
     * Cancelling the old animator first stops its updates from fighting the new one. Starting from
     * the current scale lets a reversal continue smoothly: hide() after a show() that reached 0.4
     * shrinks the circle from 0.4 down to 0.
     */
    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(scale, target);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            scale = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When scale is 0, as it is before the first show() and after a finished hide(), no circle
        // is drawn at all.
        if (scale > 0f) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f * scale, paint);
        }
    }
}
