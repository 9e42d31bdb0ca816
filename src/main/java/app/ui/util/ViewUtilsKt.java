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
    public static final int pxToDp(int $receiver) {
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
        // Truncates toward zero. For example, 10 px at density 2.75 gives 3.
        return (int) (((float) $receiver) / system.getDisplayMetrics().density);
    }

    public static final Drawable scale(Drawable $receiver, float scale) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$scale");
        // Both products are truncated, so a small scale can give a zero size.
        return resize($receiver, (int) (((float) $receiver.getIntrinsicWidth()) * scale), (int) (((float) $receiver.getIntrinsicHeight()) * scale));
    }

    public static final Drawable resize(Drawable $receiver, int sizeX, int sizeY) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$resize");
        // Returns the same instance when the size already matches. Otherwise it draws into a new
        // ARGB_8888 bitmap.
        if ($receiver.getIntrinsicWidth() == sizeX && $receiver.getIntrinsicHeight() == sizeY) {
            return $receiver;
        }
        Bitmap bitmap = Bitmap.createBitmap(sizeX, sizeY, Bitmap.Config.ARGB_8888);
        // This changes the bounds of the passed drawable itself.
        $receiver.setBounds(0, 0, sizeX, sizeY);
        $receiver.draw(new Canvas(bitmap));
        return new BitmapDrawable(bitmap);
    }

    public static final void setVisibleOrGone(View $receiver, boolean visible) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$visibleOrGone");
        $receiver.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Same as setVisibleOrGone (the name some callers use). */
    public static final void isVisibleOrGone(View $receiver, boolean visible) {
        setVisibleOrGone($receiver, visible);
    }

    public static final void setVisibilityWithText(TextView $receiver, int visibility) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$setVisibilityWithText");
        // GONE is always applied. Any other visibility is applied only when the text is non-blank,
        // so blank text leaves the current visibility unchanged.
        if (visibility == View.GONE) {
            $receiver.setVisibility(View.GONE);
            return;
        }
        CharSequence text = $receiver.getText();
        boolean shouldBeVisible = false;
        if (!(text == null || StringsKt.isBlank(text))) {
            shouldBeVisible = true;
        }
        if (shouldBeVisible) {
            $receiver.setVisibility(visibility);
        }
    }

    public static final int dpToScaledPx(int $receiver) {
        // Scales the pixel result by 1.5. For example, 10 dp at density 2 gives 20 px, then 30.
        return (int) (((double) dpToPx($receiver)) * 1.5d);
    }

    // Shown or gone, as setVisibleOrGone.
    public static final void setVisible(View $receiver, boolean visible) {
        setVisibleOrGone($receiver, visible);
    }

    public static final void setVisibleOrInvisible(View $receiver, boolean visible) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$visibleOrInvisible");
        $receiver.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static final void setTextOrInvisible(TextView $receiver, CharSequence text) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$setTextOrInvisible");
        if (text == null || StringsKt.isBlank(text)) {
            $receiver.setVisibility(View.INVISIBLE);
            return;
        }
        $receiver.setText(text);
        $receiver.setVisibility(View.VISIBLE);
    }

    public static final void setTextOrGone(TextView $receiver, CharSequence text) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$setTextOrGone");
        boolean blank = true;
        if (!(text == null || StringsKt.isBlank(text))) {
            blank = false;
        }
        // Text is set even when blank, so the view never keeps stale text while hidden.
        $receiver.setVisibility(blank ? View.GONE : View.VISIBLE);
        $receiver.setText(text);
    }

    /** Sets the text; a blank text hides the view (same as setTextOrGone). */
    public static final void applyText(TextView $receiver, CharSequence text) {
        setTextOrGone($receiver, text);
    }

    public static final void setHtml(TextView $receiver, String text) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$html");
        // A null text becomes empty. Each '#' is encoded as "%23" before parsing, so a '#' inside
        // a link target survives as part of the URL.
        if (text == null || (text = StringsKt.replace(text, "#", "%23", false)) == null) {
            text = "";
        }
        $receiver.setText(Html.fromHtml(text));
        // Without LinkMovementMethod, the links parsed from the HTML display but do not respond to
        // taps.
        $receiver.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static final void setHtmlOrGone(TextView $receiver, String text) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$htmlOrGone");
        // Visibility is decided from the raw text. A null text still clears the view through
        // setHtml.
        $receiver.setVisibility((text == null || StringsKt.isBlank((CharSequence) text)) ? View.GONE : View.VISIBLE);
        setHtml($receiver, text);
    }

    public static final void setHtmlNonClickable(TextView $receiver, String text) {
        Intrinsics.checkParameterIsNotNull($receiver, "$this$htmlNonClickable");
        if (text == null) {
            text = "";
        }
        $receiver.setText(Html.fromHtml(text));
    }

    public static final int dpToPx(int $receiver) {
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull((Object) system, "Resources.getSystem()");
        // Uses system display metrics, not the metrics of any particular context.
        return (int) (((float) $receiver) * system.getDisplayMetrics().density);
    }
}
