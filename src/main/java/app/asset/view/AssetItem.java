/*
 * Wraps an AssetVm as a list row with one fixed attach layout, creating its AttachViewHolder from
 * the data-bound view and passing each bind and its payloads to it. Row identity comes from the
 * loaded image's id, and two rows count as equal when their view models pass isSameAs.
 */
package app.asset.view;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.ChannelAttachBinding;

import biz.i20.data.database.entity.wrap.assets.AssetImage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssetItem extends ModelItem<AssetVm, AttachViewHolder> {
    private final int layoutRes;

    @Override
    public long getItemId() {
        // Every row whose process has no image yet reports id 0.
        AssetImage assetImage = this.getModel().getAssetProcess().getAssetImage();
        return assetImage != null ? assetImage.getId() : 0L;
    }

    @Override
    public AttachViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        ViewDataBinding binding = DataBindingUtil.bind(v);
        if (binding != null) {
            ChannelAttachBinding attachBinding = (ChannelAttachBinding)binding;
            return new AttachViewHolder(attachBinding);
        } else {
            // A view that is not a data-binding root yields null and ends here with a
            // NullPointerException.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Ids are derived from the model, so an assigned id is discarded.
     */
    @Override
    public void setItemId(long id) {
    }

    @Override
    public void bindViewHolder(AttachViewHolder holder, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // The base class handles the call first, then the holder receives this item together with
        // the payloads.
        super.bindViewHolder(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public boolean equals(Object object) {
        boolean result;
        if (object instanceof AssetItem) {
            AssetItem other = (AssetItem)object;
            result = this.getModel().isSameAs(other.getModel());
        } else {
            result = false;
        }

        return result;
    }

    public AssetItem(AssetVm model) {
        super(model);
        Intrinsics.checkParameterIsNotNull(model, "model");
        this.layoutRes = LayoutIds.component_channel_input_attach;
    }
}
