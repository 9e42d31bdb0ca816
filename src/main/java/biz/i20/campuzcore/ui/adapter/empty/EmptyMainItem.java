/*
 * A placeholder row that carries no data: its model is the Unit singleton, it inflates a fixed
 * layout, and on bind it hands the row itself and the payloads to an EmptyMainViewHolder built on
 * a TitleBinding.
 */
package biz.i20.campuzcore.ui.adapter.empty;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.TitleBinding;

import java.util.List;

import kotlin.Unit;

public final class EmptyMainItem extends ModelItem<Unit, EmptyMainViewHolder> {

    public EmptyMainItem() {
        super(Unit.INSTANCE);
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public EmptyMainViewHolder getViewHolder(View v) {
        final TitleBinding bind = DataBindingUtil.bind(v);
        return new EmptyMainViewHolder(bind);
    }

    @Override
    public void bindViewHolder(EmptyMainViewHolder holder, List<Object> payloads) {
        super.bindViewHolder(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public boolean equals(Object o) {
        // Any two EmptyMainItem instances are equal, because none of them carries data that could
        // tell it apart.
        return o instanceof EmptyMainItem;
    }


    private final int layoutId =  LayoutIds.item_main_empty_data_info;
}
