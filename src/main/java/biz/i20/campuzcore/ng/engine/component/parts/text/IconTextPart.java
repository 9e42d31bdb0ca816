/*
 * Shows a fixed title next to an icon. The icon is taken from a drawable resource and tinted with
 * the secondary dark text color. TextPart.update renders the title and calls loadTitleLeftIcon
 * with the text view's context. When the Glide load finishes, the tinted drawable is set as the
 * view's left compound drawable.
 */
package biz.i20.campuzcore.ng.engine.component.parts.text;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import app.databinding.ColorRes;
import app.ui.component.ViewComponent;
import app.ui.span.TintTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IconTextPart extends TextPart {
    private final int iconRes;

    private final String title;

    public IconTextPart(ViewComponent parentComponent, int iconRes, String title) {
        // Mask 2 drops the styler argument, so applyStyle falls back to a new DefaultTextStyle.
        super(parentComponent, null, 2, (DefaultConstructorMarker) null);
        Intrinsics.checkParameterIsNotNull(parentComponent, "parentComponent");
        Intrinsics.checkParameterIsNotNull(title, "title");
        this.iconRes = iconRes;
        this.title = title;
    }

    @Override
    public RequestBuilder<Drawable> loadTitleLeftIcon(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        // The color is resolved from the given context on each call, so it follows that context's
        // resources.
        int textColor = ContextCompat.getColor(ctx, ColorRes.text_dark_secondary);
        // Boxing iconRes to Integer makes Glide load it as a resource id.
        return Glide.with(ctx).load(Integer.valueOf(this.iconRes)).apply(new RequestOptions().transform(new TintTransform(textColor)));
    }

    @Override
    protected String assembleText() {
        return this.title;
    }
}
