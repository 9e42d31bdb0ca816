/*
 * Base style for plain text. It sets a text_dark_primary colour state list, size 14, horizontal
 * padding dpToPx(16), vertical padding dpToPx(8) and compound drawable padding dpToPx(8), and
 * subclasses then override its size and typeface.
 */
package biz.i20.campuzcore.ng.engine.component.parts.textstyle;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.ColorRes;
import app.ui.util.ViewUtilsKt;

public class DefaultTextStyle extends TextStyle {
    @Override
    public void apply(TextView tv) {
        tv.setTextColor(ContextCompat.getColorStateList(tv.getContext(), ColorRes.text_dark_primary));
        tv.setTextSize(14f);
        tv.setPadding(ViewUtilsKt.dpToPx(16), ViewUtilsKt.dpToPx(8), ViewUtilsKt.dpToPx(16), ViewUtilsKt.dpToPx(8));
        tv.setCompoundDrawablePadding(ViewUtilsKt.dpToPx(8));
    }
}
