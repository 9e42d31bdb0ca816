/*
 * An empty-data placeholder row with the Unit singleton as its model. It inflates the empty data
 * info layout into a HeaderVh over a PlaceholderBinding2 and on bind hands that holder this item
 * and the payloads.
 */
package biz.i20.campuzcore.ui.adapter.synopsis;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.PlaceholderBinding2;
import app.synopsis.viewholder.HeaderVh;

import java.util.List;

import kotlin.Unit;

public final class EmptyDataInfoItem extends ModelItem<Unit, HeaderVh> {

    public EmptyDataInfoItem() {
        super(Unit.INSTANCE);
    }

    @Override
    public int getLayoutRes() {
        // EmptyDataItem uses this same layout and overrides its view type to stay apart from this
        // row.
        return layoutId;
    }

    @Override
    public HeaderVh getViewHolder(View v) {
        final PlaceholderBinding2 binding = DataBindingUtil.bind(v);
        return new HeaderVh(binding);
    }

    @Override
    public void bindViewHolder(HeaderVh holder, List<Object> payloads) {
        super.bindViewHolder(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public boolean equals(Object o) {
        // All instances compare equal, since none carries data.
        return o instanceof EmptyDataInfoItem;
    }

    private final int layoutId = LayoutIds.item_empty_data_info;
}
