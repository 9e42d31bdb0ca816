/*
 * An AppCompatEditText subclass that adds no behaviour. Its three constructors pass the context,
 * attributes and default style attribute straight to the superclass, so it can be inflated from
 * layout XML like the base view.
 */
package biz.i20.campuzcore.base.util.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The text field of the editable profile rows. */
public class RemovableListenersEditText extends AppCompatEditText {

    public RemovableListenersEditText(Context context) {
        super(context);
    }

    public RemovableListenersEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemovableListenersEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
