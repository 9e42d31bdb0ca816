/*
 * A text view whose content cannot be shifted by scrolling; all three constructors hand straight
 * to AppCompatTextView, and only scrollTo is replaced.
 */
package biz.i20.campuzcore.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NonScrollingTextView extends AppCompatTextView {
    public NonScrollingTextView(Context context) {
        super(context);
    }

    public NonScrollingTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public NonScrollingTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    // scroll requests are ignored so the text stays in place
    @Override
    public void scrollTo(int i, int i2) {
    }
}
