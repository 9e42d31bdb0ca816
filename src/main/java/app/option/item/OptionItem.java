/*
 * Wraps one OptionItemModel as a recycler list item that uses the option_item layout and a
 * MaterialButtonBinding view holder. Its item id comes from the wrapped option's id. Binding runs
 * the base class step first, then passes the item and payloads to the holder.
 */
package app.option.item;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.recycler.ModelItem;
import app.databinding.LayoutIds;
import app.ui.binding.MaterialButtonBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionItem extends ModelItem<OptionItemModel, OptionViewHolder> {

    private final int layoutId = LayoutIds.option_item;
    private long itemId;

    public OptionItem(final OptionItemModel optionItemModel) {
        super(optionItemModel);
        // This is only the starting value; setItemId can replace it later, and equals ignores it.
        itemId = optionItemModel.getOption().getId();
    }

    @Override
    public long getItemId() {
        return itemId;
    }

    @Override
    public void setItemId(long id) {
        itemId = id;
    }

    @Override
    public OptionViewHolder createViewHolder(View v) {
        ViewDataBinding binding = DataBindingUtil.bind(v);
        // DataBindingUtil.bind returns null when the view's layout has no data binding, so this
        // throws NullPointerException.
        if (binding == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return new OptionViewHolder((MaterialButtonBinding) binding);
    }

    @Override
    public void bindViewHolder(OptionViewHolder holder, List<Object> payloads) {
        super.bindViewHolder(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof OptionItem) {
            // Items with equal models count as equal even when their item ids differ.
            return Intrinsics.areEqual(((OptionItem) other).getModel(), getModel());
        }
        return false;
    }
}
