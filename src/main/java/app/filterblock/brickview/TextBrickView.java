package app.filterblock.brickview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.util.ViewUtilsKt;
import app.base.core.R;
import app.ui.binding.FilterBlockTextBrickBinding;
import app.paging.BindingContextKt;
import app.filterblock.view.FilterBlockBrick;

import biz.i20.campuzcore.util.ImageExtensionsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.card.MaterialCardView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0016J\b\u0010\u000b\u001a\u00020\fH\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.¢\u0006\u0002\n\u0000¨\u0006\r"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/filterblock2/arrangement/brickview/TextBrick;", "Lbiz/i20/campuzcore/ng/engine/component/filterblock2/arrangement/brickview/FilterBlockBrickVm;", "brick", "Lbiz/i20/campuzcore/ng/engine/component/filterblock2/FilterBlockBrick;", "(Lbiz/i20/campuzcore/ng/engine/component/filterblock2/FilterBlockBrick;)V", "binding", "Lbiz/i20/campuzcore/databinding/FilterBlockTextBrickBinding;", "createView", "Landroid/view/View;", "ctx", "Landroid/content/Context;", "onViewCreated", "", "campuzcore_release"}, mv = {1, 1, 16})
public final class TextBrickView extends FilterBlockBrickVm {
    private FilterBlockTextBrickBinding binding;

    public TextBrickView(FilterBlockBrick filterBlockBrick) {
        super(filterBlockBrick);
        Intrinsics.checkParameterIsNotNull(filterBlockBrick, "brick");
    }

    @Override
    public View createView(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        LayoutInflater from = LayoutInflater.from(context);
        int filter_block_text_brick = R.layout.filter_block_text_brick;
        ViewDataBinding inflate = DataBindingUtil.inflate(from, filter_block_text_brick, null, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "DataBindingUtil.inflate(…_text_brick, null, false)");
        this.binding = (FilterBlockTextBrickBinding) inflate;
        int bgColor = getBrick().getBgColor();
        int borderColor = getBrick().getBorderColor();
        FilterBlockTextBrickBinding brickBinding = this.binding;
        if (brickBinding != null) {
            brickBinding.card.setCardBackgroundColor(bgColor);
            FilterBlockTextBrickBinding brickBinding2 = this.binding;
            if (brickBinding2 != null) {
                MaterialCardView materialCardView = brickBinding2.card;
                Intrinsics.checkExpressionValueIsNotNull(materialCardView, "binding.card");
                materialCardView.setStrokeColor(borderColor);
                FilterBlockTextBrickBinding brickBinding3 = this.binding;
                if (brickBinding3 != null) {
                    MaterialCardView materialCardView2 = brickBinding3.card;
                    Intrinsics.checkExpressionValueIsNotNull(materialCardView2, "binding.card");
                    materialCardView2.setStrokeWidth(ViewUtilsKt.dpToScaledPx(borderColor != 0 ? 1 : 0));
                    if (Color.alpha(bgColor) < 255) {
                        FilterBlockTextBrickBinding brickBinding4 = this.binding;
                        if (brickBinding4 != null) {
                            MaterialCardView materialCardView3 = brickBinding4.card;
                            Intrinsics.checkExpressionValueIsNotNull(materialCardView3, "binding.card");
                            materialCardView3.setCardElevation(0.0F);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    FilterBlockTextBrickBinding brickBinding5 = this.binding;
                    if (brickBinding5 != null) {
                        MaterialCardView materialCardView4 = brickBinding5.card;
                        Intrinsics.checkExpressionValueIsNotNull(materialCardView4, "binding.card");
                        setRoot(materialCardView4);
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
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        FilterBlockTextBrickBinding brickBinding = this.binding;
        if (brickBinding != null) {
            brickBinding.infoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    TextBrickView.this.onClick();
                }
            });
            FilterBlockTextBrickBinding brickBinding2 = this.binding;
            if (brickBinding2 != null) {
                RequestManager requestManager = Glide.with(BindingContextKt.getContext(brickBinding2));
                Intrinsics.checkExpressionValueIsNotNull(requestManager, "Glide.with(binding.context)");
                RequestBuilder<Drawable> requestBuilder = ImageExtensionsKt.loadImage(requestManager, getBrick().getImage());
                FilterBlockTextBrickBinding brickBinding3 = this.binding;
                if (brickBinding3 != null) {
                    requestBuilder.into(brickBinding3.iconView);
                    FilterBlockTextBrickBinding brickBinding4 = this.binding;
                    if (brickBinding4 != null) {
                        TextView textView = brickBinding4.title;
                        Intrinsics.checkExpressionValueIsNotNull(textView, "binding.title");
                        ViewUtilsKt.setTextOrGone(textView, (CharSequence) getBrick().getCategory());
                        FilterBlockTextBrickBinding brickBinding5 = this.binding;
                        if (brickBinding5 != null) {
                            TextView textView2 = brickBinding5.text;
                            Intrinsics.checkExpressionValueIsNotNull(textView2, "binding.text");
                            ViewUtilsKt.setTextOrGone(textView2, (CharSequence) getBrick().getName());
                            FilterBlockTextBrickBinding brickBinding6 = this.binding;
                            if (brickBinding6 != null) {
                                brickBinding6.title.setTextColor(getBrick().getTextColor());
                                FilterBlockTextBrickBinding brickBinding7 = this.binding;
                                if (brickBinding7 != null) {
                                    brickBinding7.text.setTextColor(getBrick().getTextColor());
                                    FilterBlockTextBrickBinding brickBinding8 = this.binding;
                                    if (brickBinding8 != null) {
                                        TextView textView3 = brickBinding8.text;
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
}
