/*
 * A second empty-data row over the same layout as EmptyDataInfoItem, bound instead through an
 * EmptyLayoutBinding into a FooterVh. Its model is the Unit singleton, and on bind it passes this
 * item and the payloads to the holder.
 */
package biz.i20.campuzcore.ui.adapter.synopsis;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.EmptyLayoutBinding;
import app.synopsis.viewholder.FooterVh;

import java.util.List;

import kotlin.Unit;

public final class EmptyDataItem extends ModelItem<Unit, FooterVh> {

    public EmptyDataItem() {
        super(Unit.INSTANCE);
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    /**
     * The type comes from the class object, so every EmptyDataItem row shares one view type and
     * they reuse each other's holders.
     */
    @Override
    public int getViewType() {
        // EmptyDataInfoItem inflates the same layout into a HeaderVh, so this row names its own type
        // and the adapter never hands it that holder.
        return EmptyDataItem.class.hashCode();
    }

    @Override
    public FooterVh getViewHolder(View v) {
        final EmptyLayoutBinding binding = DataBindingUtil.bind(v);
        return new FooterVh(binding);
    }

    @Override
    public void bindViewHolder(FooterVh holder, List<Object> payloads) {
        super.bindViewHolder(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal.
        return o instanceof EmptyDataItem;
    }


    private final int layoutId = LayoutIds.item_empty_data_info;
}
