package biz.i20.campuzcore.ui.adapter.loadmore;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import com.example.core.databinding.LoadMoreBinding;
import app.ui.list.items.loadmore.LoadMoreViewHolder;

import java.util.List;

import kotlin.Unit;

/**
 * Footer row that shows loading of the next page. It has no data, so the model is Unit.
 */
public final class LoadMoreItem extends ModelItem<Unit, LoadMoreViewHolder> {

    public LoadMoreItem() {
        super(Unit.INSTANCE);
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public LoadMoreViewHolder getViewHolder(View v) {
        // The holder binds the view itself (and colours its spinner).
        return new LoadMoreViewHolder(v);
    }

    @Override
    public void bindViewHolder(LoadMoreViewHolder holder, List<Object> payloads) {
        // There is no data to show: the base bind is all.
        super.bindViewHolder(holder, payloads);
    }

    @Override
    public boolean equals(Object o) {
        // Every LoadMoreItem equals every other, so a list should hold at most one and it stays in
        // place across diffs.
        return o instanceof LoadMoreItem;
    }

    private final int layoutId = LayoutIds.item_load_more;
}
