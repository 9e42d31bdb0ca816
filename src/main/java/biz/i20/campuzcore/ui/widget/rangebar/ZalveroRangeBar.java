/*
 * Draws one tick for each whole value from minValue to maxValue inclusive, with the span between
 * leftIndex and rightIndex drawn in the theme's tint colour. Indexes count ticks from the first
 * value, so a value is minValue plus its index. A touch is turned into the nearest tick index. On
 * down the nearer thumb is chosen and the parent is told not to intercept until up or cancel.
 * moveDragged keeps left at or below right and tells the listener only when an index actually
 * changes. setValues and setBounds clamp silently and never notify.
 */
package biz.i20.campuzcore.ui.widget.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.rangebar.format.RangeBarFormatter;

import app.theme.ThemeManager;

/**
 * Timeline range bar: a row of ticks from the first to the last value (hours) with two thumbs
 * that snap to the ticks. Every label interval-th tick gets a label (through the formatter), and
 * each move of a thumb reports both thumbs' indexes and values to the listener.
 */
public class ZalveroRangeBar extends View {

    /** Told each time a thumb lands on another tick: the indexes and the values as text. */
    public interface OnRangeBarChangeListener {
        /**
         * The values arrive as the plain decimal text of minValue plus the index, without the
         * formatter.
         */
        void onRangeChanged(ZalveroRangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue);
    }

    /** A listener that gets the new range as one event holding both values. */
    public interface RangeBarListener extends OnRangeBarChangeListener {
        void onRangeBarEvent(ZalveroRangeBar rangeBar, RangeBarEvent event);

        @Override
        default void onRangeChanged(ZalveroRangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
            // parseInt works with the text moveDragged passes, which is always String.valueOf of
            // an int; any other text passed to onRangeChanged would throw NumberFormatException.
            onRangeBarEvent(rangeBar, new RangeBarEvent(Integer.parseInt(leftPinValue), Integer.parseInt(rightPinValue)));
        }
    }

    /** The chosen range: the left and the right value. */
    public static final class RangeBarEvent {
        private final int leftValue;
        private final int rightValue;

        public RangeBarEvent(int leftValue, int rightValue) {
            this.leftValue = leftValue;
            this.rightValue = rightValue;
        }

        public final int getLeftValue() {
            return leftValue;
        }

        public final int getRightValue() {
            return rightValue;
        }
    }

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    /**
     * A horizontal inset larger than the thumb radius, so thumbs on the first and last tick stay
     * inside the view.
     */
    private final float padding;

    private int minValue = TimelineRuler.DEFAULT_START_HOUR;
    private int maxValue = TimelineRuler.DEFAULT_END_HOUR;
    private int leftIndex = 0;
    /**
     * Starts on the last tick, so the whole range is selected.
     */
    private int rightIndex = maxValue - minValue;
    /**
     * Used as a modulo divisor in onDraw.
     */
    private int numbersInterval = 3;
    private RangeBarFormatter formatter;
    private OnRangeBarChangeListener listener;
    /** The thumb being dragged: 0 none, 1 left, 2 right. */
    private int dragged;

    public ZalveroRangeBar(Context context) {
        this(context, null);
    }

    public ZalveroRangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbRadius = dp(10);
        padding = dp(16);
        barPaint.setColor(Color.parseColor("#c1c1c1"));
        barPaint.setStrokeWidth(dp(2));
        int accent = ThemeManager.Companion.getInstance().getColor(ThemeManager.ColorKey.TINT_COLOR);
        selectedPaint.setColor(accent);
        selectedPaint.setStrokeWidth(dp(4));
        textPaint.setColor(Color.parseColor("#c1c1c1"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Draws a label under every interval-th tick (0 or less: every third). */
    public void setNumbersInterval(int interval) {
        // A value of 0 or less is replaced, so the modulo in onDraw never divides by zero.
        numbersInterval = interval > 0 ? interval : 3;
        invalidate();
    }

    /** The first and the last value of the bar; the thumbs are kept inside. */
    public void setValues(int min, int max) {
        minValue = min;
        // A max below min collapses the bar to one tick, for example setValues(8, 5) gives 8 to 8.
        maxValue = Math.max(min, max);
        // The current indexes are clamped to the new tick count but not shifted. With min moving
        // from 6 to 8, leftIndex 2 then stands for 10 instead of 8.
        setBounds(leftIndex, rightIndex);
    }

    /** Puts the thumbs on the given tick indexes (counted from the first value). */
    public void setBounds(int left, int right) {
        // For values 8 to 20 there are 13 ticks and last is 12. setBounds(-3, 30) then gives 0 and
        // 12, and setBounds(10, 4) puts both thumbs on 10.
        int last = getTickCount() - 1;
        leftIndex = Math.max(0, Math.min(left, last));
        rightIndex = Math.max(leftIndex, Math.min(right, last));
        invalidate();
    }

    public void setFormatter(RangeBarFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public void setOnRangeBarChangeListenerFormatted(OnRangeBarChangeListener listener) {
        // Setting a listener does not report the current range; only later thumb moves do.
        this.listener = listener;
    }

    private int getTickCount() {
        return maxValue - minValue + 1;
    }

    private float indexToX(int index) {
        // At least 1, so a bar with a single tick puts index 0 at the left inset instead of
        // dividing by zero.
        int intervals = Math.max(1, getTickCount() - 1);
        // For example, a width of 1000, a padding of 48 px and 12 intervals place index 3 at 48 +
        // 904 * 3 / 12 = 274.
        return padding + (getWidth() - 2 * padding) * index / intervals;
    }

    private int xToIndex(float x) {
        int intervals = Math.max(1, getTickCount() - 1);
        // At least 1 so the division also works before layout, when the width is 0.
        float width = Math.max(1f, getWidth() - 2 * padding);
        // The inverse of indexToX rounded to the nearest tick, for example x = 300 gives 252 * 12
        // / 904 = 3.35, which rounds to 3. It is then clamped to 0..intervals.
        int index = Math.round((x - padding) * intervals / width);
        return Math.max(0, Math.min(index, intervals));
    }

    private String label(int index) {
        String value = String.valueOf(minValue + index);
        // The formatter gets the raw value text, not the index.
        return formatter != null ? formatter.format(value) : value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Thumb diameter plus two text heights plus vertical padding, for example 40 + 48 = 88 px
        // at a density and scaled density of 2.
        int height = (int) (thumbRadius * 2 + textPaint.getTextSize() * 2 + getPaddingTop() + getPaddingBottom());
        // The width takes what the parent offers, and the height is resolved against the computed
        // height.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The bar runs through the thumb centres.
        float barY = getPaddingTop() + thumbRadius;
        canvas.drawLine(indexToX(0), barY, indexToX(getTickCount() - 1), barY, barPaint);
        // The label baseline sits one and a half text sizes below the bottom of the thumbs.
        float textY = barY + thumbRadius + textPaint.getTextSize() * 1.5f;
        for (int i = 0; i < getTickCount(); i++) {
            float x = indexToX(i);
            canvas.drawLine(x, barY - dp(3), x, barY + dp(3), barPaint);
            // Labels go on ticks 0, interval, 2 * interval and so on.
            if (i % numbersInterval == 0) {
                canvas.drawText(label(i), x, textY, textPaint);
            }
        }
        // Drawn after the ticks so the selected span and thumbs cover them.
        canvas.drawLine(indexToX(leftIndex), barY, indexToX(rightIndex), barY, selectedPaint);
        canvas.drawCircle(indexToX(leftIndex), barY, thumbRadius, selectedPaint);
        canvas.drawCircle(indexToX(rightIndex), barY, thumbRadius, selectedPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Computed for every action, though up and cancel do not use it.
        int index = xToIndex(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is taken; on a tie the right one when touched to its right.
                float toLeft = Math.abs(event.getX() - indexToX(leftIndex));
                float toRight = Math.abs(event.getX() - indexToX(rightIndex));
                // When both thumbs share a tick, touching left of it takes the left thumb and
                // touching elsewhere takes the right, so the pair can be pulled apart either way.
                dragged = toLeft < toRight || (toLeft == toRight && index < leftIndex) ? 1 : 2;
                // Keeps a scrolling parent from taking over the drag until up or cancel.
                getParent().requestDisallowInterceptTouchEvent(true);
                // A down also moves the chosen thumb straight to the touched tick.
                moveDragged(index);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveDragged(index);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = 0;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveDragged(int index) {
        int left = leftIndex;
        int right = rightIndex;
        if (dragged == 1) {
            // The left thumb cannot pass the right, for example left 2 and right 5 dragged to 7
            // leave left on 5.
            left = Math.min(index, rightIndex);
        } else if (dragged == 2) {
            right = Math.max(index, leftIndex);
        }
        // Moving within one tick changes nothing, so the listener is not called again.
        if (left != leftIndex || right != rightIndex) {
            leftIndex = left;
            rightIndex = right;
            invalidate();
            if (listener != null) {
                listener.onRangeChanged(this, leftIndex, rightIndex, String.valueOf(minValue + leftIndex), String.valueOf(minValue + rightIndex));
            }
        }
    }
}
