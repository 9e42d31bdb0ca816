/*
 * Recycler list item that wraps one AssetImage and supplies the asset slide layout. It binds the
 * inflated view into an AssetSlideViewHolder and hands itself and the payloads to that holder on
 * each bind.
 */
package app.place.structure.items;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import biz.i20.data.database.entity.wrap.assets.AssetImage;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.client.core.databinding.AssetSlideBinding;

import java.util.List;

import kotlin.KotlinNullPointerException;
import kotlin.jvm.internal.Intrinsics;

public final class AssetSlideItem extends ModelItem<AssetImage, AssetSlideViewHolder> {
    private final int layoutRes = LayoutIds.component_asset_slide;

    public AssetSlideItem(AssetImage assetImage) {
        super(assetImage);
    }

    @Override
    public AssetSlideViewHolder createViewHolder(View view) {
        Intrinsics.checkParameterIsNotNull(view, "v");
        // DataBindingUtil.bind returns null when the view was not inflated from a data-binding
        // layout, and that case throws instead of building a holder.
        ViewDataBinding dataBinding = DataBindingUtil.bind(view);
        if (dataBinding != null) {
            return new AssetSlideViewHolder((AssetSlideBinding) dataBinding);
        }
        throw new KotlinNullPointerException();
    }

    @Override
    public void bindViewHolder(AssetSlideViewHolder assetSlideViewHolder, List<Object> list) {
        Intrinsics.checkParameterIsNotNull(assetSlideViewHolder, "holder");
        Intrinsics.checkParameterIsNotNull(list, "payloads");
        // The superclass bind runs before the holder receives this item and the same payloads.
        super.bindViewHolder(assetSlideViewHolder, list);
        assetSlideViewHolder.bindItem(this, list);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }
}
