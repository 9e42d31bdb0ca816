/*
 * Binds one filter option to a check box: the text and click handling come from the option, and
 * the checked state comes from the option's observable boolean. setOption sets dirty bit 2, a
 * change in the observed boolean sets bit 1, and invalidateAll sets bit 4. executeBindings uses
 * these bits to decide which parts to refresh. The boolean is registered in local field slot 0,
 * which is why the super call asks for one field. Each pass re-registers it, so the box follows
 * whichever option is current.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.observable.BindableBoolean;
import app.databinding.BindingConstants;
import app.filter.viewmode.checkboxes.FilterCheckboxItem;

/**
 * Binding for one filter option check box: its text and its observable checked state.
 */
public class ItemFilterViewmodeCheckboxesCheckboxBinding extends CheckBoxItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemFilterViewmodeCheckboxesCheckboxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemFilterViewmodeCheckboxesCheckboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, slot 0, used by updateRegistration for the
        // checked boolean.
        super(bindingComponent, root, 1, (CheckBox) bindings[0]);
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOption(@Nullable FilterCheckboxItem option) {
        // mOption is the parent's field, read in executeBindings.
        this.mOption = option;
        synchronized (this) {
            // Bit 2 marks a new option; OR keeps any pending field-change or full-rebind bit.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingConstants.option);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the option id is accepted; any other id returns false and changes nothing.
        if (BindingConstants.option == variableId) {
            setOption((FilterCheckboxItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the checked boolean registered in executeBindings. Any other slot is
            // ignored.
            case 0:
                // Only a change reported under the all-fields id sets bit 1 and returns true,
                // asking the framework for a rebind. Other field ids return false.
                if (fieldId == BindingConstants._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterCheckboxItem option = this.mOption;
        // Mask 6 covers bit 2 (a new option) and bit 4 (invalidateAll). For example, a checked
        // flip alone gives flags 1, and 1 & 6 is 0, so the text and listener are not reset.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, option != null ? option.getText() : null);
            // a tap on the box toggles the option (its state and the filter it feeds)
            this.checkBox.setOnClickListener(option != null ? v -> option.toggle() : null);
        }
        // Mask 7 includes bit 1 as well, so a checked flip (flags 1) reaches this block and only
        // the box state is refreshed.
        if ((dirtyFlags & 7L) != 0) {
            BindableBoolean checked = option != null ? option.getChecked() : null;
            // Re-registers slot 0 to the current option's boolean, dropping the old option's one.
            // A null option leaves nothing observed.
            updateRegistration(0, checked);
            // A null option or a null boolean leaves the box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked != null && checked.get());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind flag and falls in both masks, so the first pass sets text,
            // listener and checked state.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
