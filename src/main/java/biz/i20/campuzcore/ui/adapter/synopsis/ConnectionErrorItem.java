/*
 * A data-free row shown for a connection error. Its model is the Unit singleton, and it inflates
 * the connection error layout into a PlaceholderVh. On bind it gives the holder this item along
 * with the payloads.
 */
package biz.i20.campuzcore.ui.adapter.synopsis;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.ItemConnectionErrorBinding;
import app.synopsis.viewholder.PlaceholderVh;

import java.util.List;

import kotlin.Unit;

public final class ConnectionErrorItem extends ModelItem<Unit, PlaceholderVh> {

    public ConnectionErrorItem() {
        super(Unit.INSTANCE);
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public PlaceholderVh getViewHolder(View v) {
        final ItemConnectionErrorBinding binding = DataBindingUtil.bind(v);
        return new PlaceholderVh(binding);
    }

    @Override
    public void bindViewHolder(PlaceholderVh holder, List<Object> payloads) {
        super.bindViewHolder(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public boolean equals(Object o) {
        // Every ConnectionErrorItem equals every other, so replacing one with a new instance
        // counts as the same row.
        return o instanceof ConnectionErrorItem;
    }


    private final int layoutId = LayoutIds.item_connection_error;
}
