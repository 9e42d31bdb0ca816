package biz.i20.campuzcore.ng.engine.component.parts.text;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.component.ViewComponent;
import biz.i20.campuzcore.ng.engine.component.parts.ComponentPart;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.DefaultTextStyle;
import biz.i20.campuzcore.ng.engine.component.parts.textstyle.TextStyle;
import app.ui.util.ViewUtilsKt;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.regex.Pattern;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

@Metadata(d1 = "\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\b\u0016\u0018\0 $2\u00020\u0001:\u0001$B\u0019\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\n\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0014J\"\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u00162\b\u0010\u0017\u001a\u0004\u0018\u00010\u0018H\u0016J\b\u0010\u0019\u001a\u00020\u001aH\u0016J\u0018\u0010\u001b\u001a\n\u0012\u0004\u0012\u00020\u001d\u0018\u00010\u001c2\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J\u0010\u0010\u001e\u001a\u00020\u001f2\u0006\u0010 \u001a\u00020\u0012H\u0016J\u0010\u0010!\u001a\u00020\u001f2\u0006\u0010\"\u001a\u00020\nH\u0014J\u0006\u0010#\u001a\u00020\u001fR\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\nX\u0084.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006%", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/parts/text/TextPart;", "Lbiz/i20/campuzcore/ng/engine/component/parts/ComponentPart;", "parentComponent", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "textPartStyler", "Lbiz/i20/campuzcore/ng/engine/component/parts/text/styler/TextPartStyler;", "(Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;Lbiz/i20/campuzcore/ng/engine/component/parts/text/styler/TextPartStyler;)V", "getTextPartStyler", "()Lbiz/i20/campuzcore/ng/engine/component/parts/text/styler/TextPartStyler;", "textView", "Landroid/widget/TextView;", "getTextView", "()Landroid/widget/TextView;", "setTextView", "(Landroid/widget/TextView;)V", "assembleText", "", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "isDisplayable", "", "loadTitleLeftIcon", "Lcom/bumptech/glide/RequestBuilder;", "Landroid/graphics/drawable/Drawable;", "onViewCreated", "", "v", "theme", "tv", "update", "Companion", "campuzcore_release"}, k = 1, mv = {1, 1, 16})
public class TextPart extends ComponentPart {
    // Text containing an HTML tag is rendered as HTML with clickable links
    private static final Pattern HTML_TAG_PATTERN = Pattern.compile(".*\\<[^>]+>.*", 32);

    static {
        new Companion((DefaultConstructorMarker) null);
    }

    protected TextView textView;
    private final TextStyle textPartStyler;

    public TextPart(ViewComponent parentComponent, TextStyle textPartStyler) {
        super(parentComponent);
        Intrinsics.checkParameterIsNotNull(parentComponent, "parentComponent");
        this.textPartStyler = textPartStyler;
    }

    // Default-argument bridge: bit 2 of the mask leaves the styler unset
    public TextPart(ViewComponent viewComponent, TextStyle textStyle, int mask, DefaultConstructorMarker marker) {
        this(viewComponent, (mask & 2) != 0 ? null : textStyle);
    }

    protected final TextView getTextView() {
        TextView view = this.textView;
        if (view != null) {
            return view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textView");
        throw null;
    }

    @Override
    public View createView(Context ctx, LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        TextView it = new TextView(ctx);
        it.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        applyStyle(it);
        this.textView = it;
        setRoot(it);

        TextView view = this.textView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textView");
            throw null;
        } else {
            return view;
        }
    }

    public RequestBuilder<Drawable> loadTitleLeftIcon(Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return null;
    }

    @Override
    public void onViewCreated(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        super.onViewCreated(v);
        update();
    }

    protected void applyStyle(TextView tv) {
        Intrinsics.checkParameterIsNotNull(tv, "tv");
        TextStyle styler = this.textPartStyler;
        if (styler == null) {
            styler = new DefaultTextStyle();
        }
        styler.apply(tv);
    }

    @Override
    public boolean isDisplayable() {
        String text = assembleText();
        return !(text == null || StringsKt.isBlank(text));
    }

    protected String assembleText() {
        throw null;
    }

    public final void update() {
        String text = assembleText();
        if (text == null) {
            text = "";
        }
        if (HTML_TAG_PATTERN.matcher(text).matches()) {
            TextView htmlView = this.textView;
            if (htmlView != null) {
                htmlView.setText(Html.fromHtml(text));
                TextView linkView = this.textView;
                if (linkView != null) {
                    linkView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }
        } else {
            TextView plainView = this.textView;
            if (plainView != null) {
                plainView.setText(text);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }
        }
        TextView iconView = this.textView;
        if (iconView != null) {
            Context context = iconView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "textView.context");
            RequestBuilder<Drawable> titleLeftIconRequest = loadTitleLeftIcon(context);
            if (titleLeftIconRequest != null) {
                titleLeftIconRequest.into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        Intrinsics.checkParameterIsNotNull(resource, "resource");
                        getTextView().setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }
            ViewUtilsKt.setVisibleOrGone(getRoot(), !StringsKt.isBlank(text));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("textView");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
