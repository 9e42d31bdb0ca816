/*
 * View extension helpers: dp/px conversion using the system display density, drawable rescaling
 * through an offscreen bitmap, and visibility rules driven by whether a text is blank. Several
 * text helpers set visibility from the text, then the text itself, and the alias methods forward
 * to setVisibleOrGone or setTextOrGone. Conversions truncate toward zero through int casts. HTML
 * helpers parse with Html.fromHtml, and only setHtml and setHtmlOrGone make links clickable.
 */
package app.ui.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ViewUtilsKt {
    public static final int pxToDp(int px) {
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
        // Divides by density and truncates, e.g. 101 px at density 2.0 gives 50.5, cast to 50.
        return (int) (((float) px) / system.getDisplayMetrics().density);
    }

    public static final Drawable scale(Drawable drawable, float scale) {
        Intrinsics.checkParameterIsNotNull(drawable, "$this$scale");
        // Each scaled side is truncated, e.g. a 25 px width at scale 1.5 gives 37.5, so 37.
        return resize(drawable, (int) (((float) drawable.getIntrinsicWidth()) * scale), (int) (((float) drawable.getIntrinsicHeight()) * scale));
    }

    public static final Drawable resize(Drawable drawable, int sizeX, int sizeY) {
        Intrinsics.checkParameterIsNotNull(drawable, "$this$resize");
        // A matching size returns the same instance rather than a new drawable.
        if (drawable.getIntrinsicWidth() == sizeX && drawable.getIntrinsicHeight() == sizeY) {
            return drawable;
        }
        Bitmap bitmap = Bitmap.createBitmap(sizeX, sizeY, Bitmap.Config.ARGB_8888);
        // setBounds changes the passed drawable's bounds, and they stay changed after this method
        // returns.
        drawable.setBounds(0, 0, sizeX, sizeY);
        drawable.draw(new Canvas(bitmap));
        return new BitmapDrawable(bitmap);
    }

    public static final void setVisibleOrGone(View view, boolean visible) {
        Intrinsics.checkParameterIsNotNull(view, "$this$visibleOrGone");
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Same as setVisibleOrGone (the name some callers use). */
    public static final void isVisibleOrGone(View view, boolean visible) {
        setVisibleOrGone(view, visible);
    }

    public static final void setVisibilityWithText(TextView textView, int visibility) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$setVisibilityWithText");
        // GONE always applies, whatever the text.
        if (visibility == View.GONE) {
            textView.setVisibility(View.GONE);
            return;
        }
        CharSequence text = textView.getText();
        boolean shouldBeVisible = false;
        if (!(text == null || StringsKt.isBlank(text))) {
            shouldBeVisible = true;
        }
        // With blank text and a non-GONE request, the current visibility is left untouched.
        if (shouldBeVisible) {
            textView.setVisibility(visibility);
        }
    }

    public static final int dpToScaledPx(int dp) {
        // Converts to px first, then multiplies by 1.5, e.g. 10 dp at density 2.0 gives 20 px,
        // then 30.
        return (int) (((double) dpToPx(dp)) * 1.5d);
    }

    // Shown or gone, as setVisibleOrGone.
    public static final void setVisible(View view, boolean visible) {
        setVisibleOrGone(view, visible);
    }

    public static final void setVisibleOrInvisible(View view, boolean visible) {
        Intrinsics.checkParameterIsNotNull(view, "$this$visibleOrInvisible");
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static final void setTextOrInvisible(TextView textView, CharSequence text) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$setTextOrInvisible");
        // A blank text only hides the view; the previous text stays set.
        if (text == null || StringsKt.isBlank(text)) {
            textView.setVisibility(View.INVISIBLE);
            return;
        }
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    public static final void setTextOrGone(TextView textView, CharSequence text) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$setTextOrGone");
        boolean blank = true;
        if (!(text == null || StringsKt.isBlank(text))) {
            blank = false;
        }
        textView.setVisibility(blank ? View.GONE : View.VISIBLE);
        // The text is set even when blank, so a GONE view ends up holding that blank text.
        textView.setText(text);
    }

    /** Sets the text; a blank text hides the view (same as setTextOrGone). */
    public static final void applyText(TextView textView, CharSequence text) {
        setTextOrGone(textView, text);
    }

    public static final void setHtml(TextView textView, String text) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$html");
        // A null text becomes empty.
        if (text == null) {
            text = "";
        }
        textView.setText(Html.fromHtml(text));
        // LinkMovementMethod makes links in the parsed HTML respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final void setHtmlOrGone(TextView textView, String text) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$htmlOrGone");
        // Blankness is judged on the raw string before parsing, so a markup-only string such as
        // "<br>" keeps the view visible.
        textView.setVisibility((text == null || StringsKt.isBlank((CharSequence) text)) ? View.GONE : View.VISIBLE);
        setHtml(textView, text);
    }

    public static final void setHtmlNonClickable(TextView textView, String text) {
        Intrinsics.checkParameterIsNotNull(textView, "$this$htmlNonClickable");
        if (text == null) {
            text = "";
        }
        // No movement method is set here, so any one already on the view stays.
        textView.setText(Html.fromHtml(text));
    }

    public static final int dpToPx(int dp) {
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
        // Multiplies by density and truncates, e.g. 10 dp at density 2.75 gives 27.5, cast to 27.
        return (int) (((float) dp) * system.getDisplayMetrics().density);
    }
}
