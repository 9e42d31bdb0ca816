/*
 * Wraps a GroupSelectionItemVm as a recycler item keyed by its group's id. It creates
 * GroupSelectVh holders for view_group_picker_item rows and hands each holder the same interactor.
 * Equality depends only on the wrapped model, so a change in its checked or mutable state makes
 * two items unequal.
 */
package app.zalvero.picker.grouppicker.item;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.core.databinding.ViewGroupPickerItemBinding;
import app.grouppicker.GroupPickerInteractor;

import java.util.List;
import java.util.Objects;

public final class GroupSelectionItem extends ModelItem<GroupSelectionItemVm, GroupSelectVh> {
    private long itemId;
    private final GroupPickerInteractor interactor;

    private final int layoutId = LayoutIds.view_group_picker_item;

    public GroupSelectionItem(GroupSelectionItemVm model,GroupPickerInteractor interactor) {
        super(model);
        this.interactor = interactor;
        // The item id starts as the group id, so items for the same group keep the same id when
        // the list is rebuilt; setItemId can overwrite it later.
        this.itemId = model.getGroup().getId();
    }

    @Override
    public long getItemId() {
        return this.itemId;
    }

    @Override
    public GroupSelectVh createViewHolder(View v) {
        ViewDataBinding binding = DataBindingUtil.bind(v);
        // A null binding is turned into an immediate NullPointerException rather than being cast
        // and passed to the GroupSelectVh constructor.
        if (binding == null) {
            throw new NullPointerException();
        }

        ViewGroupPickerItemBinding derived = (ViewGroupPickerItemBinding) binding;
        return new GroupSelectVh(derived,interactor);
    }


    @Override
    public void setItemId(long id) {
        this.itemId = id;
    }

    @Override
    public void bind(GroupSelectVh holder, List<Object> payloads) {
        super.bind(holder,payloads);
        // The base bind runs first, then the holder gets both this item and the payloads to bind
        // the row.
        holder.bindItem(this,payloads);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GroupSelectionItem
                &&
                Objects.equals(((GroupSelectionItem) o).getModel(),
                        getModel());
    }
}
