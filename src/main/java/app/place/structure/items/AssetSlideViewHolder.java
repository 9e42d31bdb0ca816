/*
 * View holder for one asset slide; setting its model also loads the image URL into the binding's
 * image view.
 */
package app.place.structure.items;

import biz.i20.data.database.entity.wrap.assets.AssetImage;

import app.binding.recycler.BindingViewHolder;
import app.client.core.databinding.AssetSlideBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AssetSlideViewHolder extends BindingViewHolder<AssetImage, AssetSlideBinding> {
    public AssetSlideViewHolder(AssetSlideBinding assetSlideBinding) {
        super(assetSlideBinding);
    }

    @Override
    public void setModel(AssetImage assetImage) {
        Intrinsics.checkParameterIsNotNull(assetImage, "model");
        super.setModel(assetImage);
        // The Glide load starts on every setModel call, after the superclass setModel, using the
        // holder's context.
        com.bumptech.glide.Glide.with(getContext()).load(assetImage.getUrl()).into(getBinding().image);
    }
}
