/*
 * A list row that shows a string title through a TitleViewHolder over a StringBinding. It keeps
 * its own stable id, which starts as the string's hash and can be replaced through setItemId.
 */
package biz.i20.campuzcore.ui.adapter.loadmore;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.StringBinding;
import com.example.core.ui.adapter.holders.TitleViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TitleItem extends ModelItem<String, TitleViewHolder> {

    public TitleItem(String item) {
        super(item);
        // Two titles with the same text therefore start with the same id.
        stableId = getModel().hashCode();
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public TitleViewHolder getViewHolder(View v) {
        StringBinding binding = DataBindingUtil.bind(v);
        return new TitleViewHolder(binding);
    }

    @Override
    public void setItemId(long id) {
        this.stableId = id;
    }

    @Override
    public long getItemId() {
        return stableId;
    }

    @Override
    public boolean equals(Object o) {
        // Equality looks only at the text and never at stableId.
        return o instanceof TitleItem &&
                Intrinsics.areEqual(getModel(), ((TitleItem) o).getModel());
    }

    @Override
    public void bindViewHolder(TitleViewHolder holder, List<Object> payloads) {
        super.bindViewHolder(holder, payloads);
        // The holder receives the plain string, not the item.
        holder.bind(getModel());
    }

    private long stableId;
    private final int layoutId = LayoutIds.item_title;
}
