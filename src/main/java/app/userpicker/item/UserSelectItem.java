/*
 * A recycler list item wrapping one UserSelectionItemVm. It supplies the user picker item layout
 * and builds a UserSelectVh over the bound view, handing it the shared UserPickerInteractor. When
 * binding, the base class runs first and then the holder reads this item. The item id starts as
 * the user's id, and equality follows the wrapped model.
 */
package app.userpicker.item;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.BaseUserProfessionBinding;
import user.picker.UserPickerInteractor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * A list item of the user picker that shows one user together with a checkbox to select it.
 */
public final class UserSelectItem extends ModelItem<UserSelectionItemVm, UserSelectVh> {

    private final UserPickerInteractor interactor;
    /**
     * Not final because setItemId may replace it; it starts as the model user's id.
     */
    private long itemId;
    private final int layoutId;

    public UserSelectItem(UserSelectionItemVm model, UserPickerInteractor interactor) {
        super(model);
        Intrinsics.checkParameterIsNotNull(model, "model");
        Intrinsics.checkParameterIsNotNull(interactor, "interactor");
        this.interactor = interactor;
        layoutId = LayoutIds.view_user_picker_item;
        itemId = model.getUser().getId();
    }

    @Override
    public long getItemId() {
        return this.itemId;
    }

    @Override
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public UserSelectVh createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        // DataBindingUtil.bind returns null when the view was not inflated from a data-binding
        // layout.
        ViewDataBinding binding = DataBindingUtil.bind(v);
        if (binding != null) {
            BaseUserProfessionBinding itemBinding = (BaseUserProfessionBinding) binding;
            return new UserSelectVh(itemBinding, this.interactor);
        }
        // throwNpe always throws; the throw after it only gives Java a path that ends the method.
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void bindViewHolder(UserSelectVh holder, List<Object> payloads) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(payloads, "payloads");
        // The base binding runs before the holder binds this item, so the holder sees the state
        // the base class has set.
        super.bindViewHolder(holder, payloads);
        holder.bindItem(this, payloads);
    }

    @Override
    public boolean equals(Object other) {
        // Models compare user, checked and isMutable, so the same user with a different checked
        // state counts as a different item.
        return (other instanceof UserSelectItem) && Intrinsics.areEqual(((UserSelectItem)other).getModel(),getModel());
    }
}
