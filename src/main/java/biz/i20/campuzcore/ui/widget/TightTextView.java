/*
 * Measures normally first. When the laid-out text spans two or more lines, it finds the widest
 * line and measures again with an AT_MOST width of that line plus the compound paddings, so the
 * view shrinks around the text. Single-line text, or text with no layout yet, keeps the first
 * measurement.
 */
package biz.i20.campuzcore.ui.widget;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose width hugs its text: a wrapped multi-line text is as wide as its widest line
 * instead of taking the whole available width.
 */
public class TightTextView extends AppCompatTextView {
    public TightTextView(Context context) {
        super(context);
    }

    public TightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // A single line already hugs its text, and getLayout is null before any layout exists.
        if (layout == null || layout.getLineCount() < 2) {
            return;
        }
        float maxLineWidth = 0f;
        for (int i = 0; i < layout.getLineCount(); i++) {
            maxLineWidth = Math.max(maxLineWidth, layout.getLineWidth(i));
        }
        // Rounded up so a fractional pixel is not cut, for example a widest line of 180.3 with
        // paddings 8 and 8 gives 197.
        int width = (int) Math.ceil(maxLineWidth) + getCompoundPaddingLeft() + getCompoundPaddingRight();
        // Only ever narrows the view; a wider result keeps the first measurement.
        if (width < getMeasuredWidth()) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
        }
    }
}
