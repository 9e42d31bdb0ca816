/*
 * Binds a layout whose root is a FlexboxLayout, handed to FlexListBinding as flexLayout, to a
 * UserPickerRelTypesVm. setItems stores the view model, sets bit 1, notifies and requests a
 * rebind. executeBindings clears the bits and writes nothing to the layout. No values are
 * observed, so only explicit sets and invalidateAll schedule passes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.picker.userpicker.vmparts.UserPickerRelTypesVm;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binding for the relation type chips of the user picker; the view model adds the chips.
 */
public class ViewUserPickerRelTypesBinding extends FlexListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private UserPickerRelTypesVm mItems;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Without an id map, the single slot is the root flex layout.
        sViewsWithIds = null;
    }

    public ViewUserPickerRelTypesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ViewUserPickerRelTypesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed locals; the root is also the flexLayout field.
        super(bindingComponent, root, 0, (FlexboxLayout) bindings[0]);
        this.flexLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItems(@Nullable UserPickerRelTypesVm items) {
        // Stored before flagging, so a pass started by the request sees the new value.
        this.mItems = items;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.items);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the binding untouched; a value of another type for this
        // id fails the cast.
        if (BindingConstants.items == variableId) {
            setItems((UserPickerRelTypesVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing every bit ends the pass; nothing is written to the layout.
            this.mDirtyFlags = 0;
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
            // Replaces pending bits with bit 2 and schedules a pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
