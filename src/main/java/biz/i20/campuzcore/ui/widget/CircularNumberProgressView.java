/*
 * Draws the progress as a whole percentage centred inside the inherited ring. onMeasure refits the
 * text size to the measured width, setProgress stores the value and redraws, and onDraw renders
 * it, all through one shared paint that also carries the ring colour.
 */
package biz.i20.campuzcore.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import biz.i20.campuzcore.StyleableIds;

public class CircularNumberProgressView extends CircularProgressView {
    private float progress;
    private Paint paint;
    private boolean showZero;

    public CircularNumberProgressView(Context context) {
        this(context, null);
    }

    private final void adjustTextSize() {
        double measuredWidth = (double) ((getMeasuredWidth() - getPaddingLeft()) - getPaddingRight());
        double thickness = (double) getThickness();
        Double.isNaN(measuredWidth);
        // "100%" has to fit into the square inside the ring
        int maxTextWidth = (int) ((measuredWidth - (thickness * 2.0d)) / Math.sqrt(2.0d));
        float textSize = 0.0f;
        float textWidth = 0.0f;
        while (true) {
            if (textWidth >= ((float) maxTextWidth)) {
                break;
            }
            // Size grows one unit at a time until "100%" is at least that wide, then the final
            // step back keeps the last size below it.
            this.paint.setTextSize(textSize + 1.0f);
            textSize += 1.0f;
            Paint textPaint = this.paint;
            StringBuilder sb = new StringBuilder();
            sb.append(100);
            sb.append('%');
            textWidth = textPaint.measureText(sb.toString());
        }
        this.paint.setTextSize(textSize - 1.0f);
    }

    @Override
    public void setProgress(float f) {
        // Only values above 1 are capped, so the text never passes 100%.
        if (f > 1.0f) {
            f = 1.0f;
        }
        this.progress = f;
        invalidate();
    }

    @Override
    public void setColor(int i) {
        super.setColor(i);
        this.paint.setColor(i);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        adjustTextSize();
    }

    public CircularNumberProgressView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 0.456 shows "46%"; anything under 0.005 rounds to 0 and is hidden unless showZero is
        // set.
        int percent = Math.round(this.progress * 100.0f);
        if (percent != 0 || this.showZero) {
            StringBuilder sb = new StringBuilder();
            sb.append(percent);
            sb.append('%');
            String text = sb.toString();
            float measureText = this.paint.measureText(text);
            // Ascent is negative, so subtracting half of descent plus ascent centres the text
            // vertically.
            canvas.drawText(text, (((float) canvas.getWidth()) - measureText) / 2.0f, (float) (int) ((canvas.getHeight() / 2) - ((this.paint.descent() + this.paint.ascent()) / 2.0f)), this.paint);
        }
    }

    public CircularNumberProgressView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.progress = 0.0f;
        this.paint = new Paint();
        // Without this, onDraw may be skipped and no percentage appears.
        setWillNotDraw(false);
        this.paint.setTextSize((float) 0);
        this.paint.setAntiAlias(true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.CircularNumberProgressView, 0, 0);
        try {
            // show_zero defaults to true; recycling runs even if reading fails.
            this.showZero = obtainStyledAttributes.getBoolean(StyleableIds.CircularNumberProgressView_show_zero, true);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
