/*
 * Style that centres the text, colours it with the saas_red colour resource, sets size 14 and puts
 * dpToPx(8) padding on every side. It builds directly on TextStyle, so none of the default colour
 * or padding is applied.
 */
package biz.i20.campuzcore.ng.engine.component.parts.textstyle;

import android.view.Gravity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.databinding.ColorRes;
import app.ui.util.ViewUtilsKt;

public final class CenteredRedTextStyle extends TextStyle {
    @Override
    public void apply(TextView tv) {

        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), ColorRes.saas_red));
        tv.setTextSize(14f);
        int padding = ViewUtilsKt.dpToPx(8);
        tv.setPadding(padding, padding, padding, padding);
    }

}
