package biz.i20.campuzcore.ng.engine.component.parts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.databinding.DrawableIds;
import app.ui.component.ViewComponent;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\0 \u001c2\u00020\u0001:\u0001\u001cB\u0019\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\n\b\u0002\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0002\u0010\u0006J\"\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\b\u0010\u0015\u001a\u0004\u0018\u00010\u0016H\u0016J\b\u0010\u0017\u001a\u00020\u0018H\u0016J\u0010\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u0010H\u0016R\u0013\u0010\u0004\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\nX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u001d", d2 = {"Lbiz/i20/campuzcore/ng/engine/component/parts/DividerPart;", "Lbiz/i20/campuzcore/ng/engine/component/parts/ComponentPart;", "parentComponent", "Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;", "divider", "Landroid/graphics/drawable/Drawable;", "(Lbiz/i20/campuzcore/ng/engine/component/ViewComponent;Landroid/graphics/drawable/Drawable;)V", "getDivider", "()Landroid/graphics/drawable/Drawable;", "iv", "Landroid/widget/ImageView;", "getIv", "()Landroid/widget/ImageView;", "setIv", "(Landroid/widget/ImageView;)V", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "isDisplayable", "", "onViewCreated", "", "v", "Companion", "campuzcore_release"}, mv = {1, 1, 16})
public final class DividerPart extends ComponentPart {
    public static final Companion Companion = new Companion(null);
    public ImageView iv;
    private final Drawable divider;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DividerPart createDefault(ViewComponent component) {
            Intrinsics.checkParameterIsNotNull(component, "parentComponent");
            return new DividerPart(component, ContextCompat.getDrawable(component.getContext(), DrawableIds.divider_dark));
        }

        /** The default (dark) divider. */
        public final DividerPart create(ViewComponent component) {
            return createDefault(component);
        }

        public final DividerPart create(ViewComponent component, int drawableRes) {
            Intrinsics.checkParameterIsNotNull(component, "parentComponent");
            return new DividerPart(component, ContextCompat.getDrawable(component.getContext(), drawableRes));
        }
    }

    public DividerPart(ViewComponent parentComponent, Drawable divider) {
        super(parentComponent);
        Intrinsics.checkParameterIsNotNull(parentComponent, "parentComponent");
        this.divider = divider;
    }

    @Override
    public boolean isDisplayable() {
        return this.divider != null;
    }

    @Override
    public void onViewCreated(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        super.onViewCreated(view);
        ImageView imageView = this.iv;
        if (imageView != null) {
            imageView.setImageDrawable(this.divider);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("iv");
            throw null;
        }
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.iv = imageView;
        ImageView imageView2 = this.iv;
        if (imageView2 != null) {
            setRoot(imageView2);
            imageView = this.iv;
            if (imageView != null) {
                return imageView;
            }
            Intrinsics.throwUninitializedPropertyAccessException("iv");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iv");
        throw null;
    }
}
