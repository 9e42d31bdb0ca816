/*
 * Style that runs the default text style first, then switches to 20sp text in the default bold
 * typeface.
 */
package biz.i20.campuzcore.ng.engine.component.parts.textstyle;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public final class HeadingTextStyle extends DefaultTextStyle {
    @Override
    public void apply(TextView tv) {
        super.apply(tv);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        tv.setTypeface(Typeface.DEFAULT_BOLD);
    }

}
