package app.filterblock.brickview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.util.ViewUtilsKt;
import app.base.core.R;
import app.ui.binding.FilterBlockImageBrickBinding;
import app.filterblock.view.FilterBlockBrick;

import biz.i20.campuzcore.util.ImageExtensionsKt;
import biz.i20.campuzcore.util.extensions.ViewExtensionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u0000.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0002J\b\u0010\t\u001a\u00020\bH\u0002J\b\u0010\n\u001a\u00020\bH\u0002J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010\u000f\u001a\u00020\bH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.¢\u0006\u0002\n\u0000¨\u0006\u0010"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/filterblock2/arrangement/brickview/ImageBrick;", "Lbiz/i20/campuzcore/ng/engine/component/filterblock2/arrangement/brickview/FilterBlockBrickVm;", "brick", "Lbiz/i20/campuzcore/ng/engine/component/filterblock2/FilterBlockBrick;", "(Lbiz/i20/campuzcore/ng/engine/component/filterblock2/FilterBlockBrick;)V", "binding", "Lbiz/i20/campuzcore/databinding/FilterBlockImageBrickBinding;", "bindCenter", "", "bindCrop", "bindNone", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "onViewCreated", "campuzcore_release"}, mv = {1, 1, 16})
public final class ImageBrickView extends FilterBlockBrickVm {
    private FilterBlockImageBrickBinding binding;

    public ImageBrickView(FilterBlockBrick filterBlockBrick) {
        super(filterBlockBrick);
        Intrinsics.checkParameterIsNotNull(filterBlockBrick, "brick");
    }

    @Override
    public View createView(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        int layoutResId = R.layout.filter_block_image_brick;
        LayoutInflater from = LayoutInflater.from(context);
        ViewDataBinding inflate = DataBindingUtil.inflate(from, layoutResId, null, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…rom(ctx), l, null, false)");
        this.binding = (FilterBlockImageBrickBinding) inflate;
        int borderColor = getBrick().getBorderColor();
        FilterBlockImageBrickBinding bindingVar = this.binding;
        if (bindingVar != null) {
            MaterialCardView materialCardView = bindingVar.card;
            Intrinsics.checkExpressionValueIsNotNull(materialCardView, "binding.card");
            materialCardView.setStrokeColor(borderColor);
            FilterBlockImageBrickBinding bindingVar2 = this.binding;
            if (bindingVar2 != null) {
                MaterialCardView materialCardView2 = bindingVar2.card;
                Intrinsics.checkExpressionValueIsNotNull(materialCardView2, "binding.card");
                materialCardView2.setStrokeWidth(ViewUtilsKt.dpToScaledPx(borderColor != 0 ? 1 : 0));
                switch (getBrick().getContent()) {
                    case NONE:
                        bindNone();
                        break;
                    case CROP:
                        bindCrop();
                        break;
                    case CENTER:
                        bindCenter();
                        break;
                }
                FilterBlockImageBrickBinding bindingVar3 = this.binding;
                if (bindingVar3 != null) {
                    View root = bindingVar3.getRoot();
                    Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                    setRoot(root);
                    return getRoot();
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated() {
        RequestOptions requestOptions;
        super.onViewCreated();
        switch (getBrick().getContent()) {
            case NONE:
                requestOptions = new RequestOptions();
                break;
            case CROP:
                requestOptions = new RequestOptions().centerCrop();
                break;
            case CENTER:
                requestOptions = new RequestOptions().centerInside();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        RequestOptions roundedOptions = requestOptions.transform(new RoundedCorners(ViewUtilsKt.dpToPx(4)));
        Intrinsics.checkExpressionValueIsNotNull(roundedOptions, "when (content) {\n      C…m(RoundedCorners(4.toPx))");
        RequestOptions requestOptions2 = roundedOptions;
        FilterBlockImageBrickBinding bindingVar = this.binding;
        if (bindingVar != null) {
            bindingVar.divider.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ImageBrickView.this.onClick();
                }
            });
            FilterBlockImageBrickBinding bindingVar2 = this.binding;
            if (bindingVar2 != null) {
                RequestManager requestManager = Glide.with(bindingVar2.getRoot());
                Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(binding.root)");
                RequestBuilder<Drawable> requestBuilder = ImageExtensionsKt.loadImage(requestManager, getBrick().getImage()).apply(requestOptions2);
                FilterBlockImageBrickBinding bindingVar3 = this.binding;
                if (bindingVar3 != null) {
                    requestBuilder.into(bindingVar3.image);
                    FilterBlockImageBrickBinding bindingVar4 = this.binding;
                    if (bindingVar4 != null) {
                        TextView textView = bindingVar4.title;
                        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.title");
                        ViewUtilsKt.setTextOrGone(textView, (CharSequence) getBrick().getCategory());
                        FilterBlockImageBrickBinding bindingVar5 = this.binding;
                        if (bindingVar5 != null) {
                            TextView textView2 = bindingVar5.text;
                            Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.text");
                            ViewUtilsKt.setTextOrGone(textView2, (CharSequence) getBrick().getName());
                            FilterBlockImageBrickBinding bindingVar6 = this.binding;
                            if (bindingVar6 != null) {
                                bindingVar6.title.setTextColor(getBrick().getTextColor());
                                FilterBlockImageBrickBinding bindingVar7 = this.binding;
                                if (bindingVar7 != null) {
                                    bindingVar7.text.setTextColor(getBrick().getTextColor());
                                    FilterBlockImageBrickBinding bindingVar8 = this.binding;
                                    if (bindingVar8 != null) {
                                        TextView textView3 = bindingVar8.text;
                                        Intrinsics.checkExpressionValueIsNotNull(textView3, "binding.text");
                                        textView3.setGravity(computeTextAlignment());
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void bindNone() {
        FilterBlockImageBrickBinding bindingVar = this.binding;
        if (bindingVar != null) {
            ImageView imageView = bindingVar.image;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.image");
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            FilterBlockImageBrickBinding bindingVar2 = this.binding;
            if (bindingVar2 != null) {
                ImageView imageView2 = bindingVar2.image;
                Intrinsics.checkExpressionValueIsNotNull(imageView2, "binding.image");
                ViewExtensionsKt.editLayoutParams(imageView2, FitXySizeSetter.INSTANCE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void bindCrop() {
        FilterBlockImageBrickBinding bindingVar = this.binding;
        if (bindingVar != null) {
            ImageView imageView = bindingVar.image;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.image");
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FilterBlockImageBrickBinding bindingVar2 = this.binding;
            if (bindingVar2 != null) {
                ImageView imageView2 = bindingVar2.image;
                Intrinsics.checkExpressionValueIsNotNull(imageView2, "binding.image");
                ViewExtensionsKt.editLayoutParams(imageView2, CenterCropSizeSetter.INSTANCE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    private final void bindCenter() {
        FilterBlockImageBrickBinding bindingVar = this.binding;
        if (bindingVar != null) {
            ImageView imageView = bindingVar.image;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "binding.image");
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            FilterBlockImageBrickBinding bindingVar2 = this.binding;
            if (bindingVar2 != null) {
                ImageView imageView2 = bindingVar2.image;
                Intrinsics.checkExpressionValueIsNotNull(imageView2, "binding.image");
                ViewExtensionsKt.editLayoutParams(imageView2, CenterInsideSizeSetter.INSTANCE);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
