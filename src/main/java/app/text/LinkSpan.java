/*
 * Clickable text span that passes clicks to a supplied listener. It draws its text without an
 * underline, in whatever color the given ColorStateList picks for the paint's current drawable
 * state.
 */
package app.text;

import android.content.res.ColorStateList;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {
    private final ColorStateList colorState;
    private final View.OnClickListener clickListener;

    public LinkSpan(ColorStateList colorState, View.OnClickListener clickListener) {
        Intrinsics.checkParameterIsNotNull(colorState, "colorState");
        Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
        this.colorState = colorState;
        this.clickListener = clickListener;
    }

    public void onClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "widget");
        this.clickListener.onClick(view);
    }

    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkParameterIsNotNull(textPaint, "ds");
        // The base call applies the default link styling first, so the underline removal and the
        // color set below override it.
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(false);
        ColorStateList colorStateList = this.colorState;
        // If no entry in the list matches the current drawableState, the list's default color is
        // used instead.
        textPaint.setColor(colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()));
    }
}
