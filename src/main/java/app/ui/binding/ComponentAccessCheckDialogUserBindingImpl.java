/*
 * Maps the user info dialog layout to its FrameLayout root and the list in slot 1, which goes to
 * the parent. The dialog fragment arrives through setListItems or setVariable; storing it raises
 * bit 0x1 and schedules a pass, and executeBindings only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_access_check_dialog_user: the list of the user info dialog. The dialog
 * fills the list itself, so its variable binds no expression.
 */
public class ComponentAccessCheckDialogUserBindingImpl extends RecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.list, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables

    public ComponentAccessCheckDialogUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2 covers the root in slot 0 and the list id mapped to slot 1 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentAccessCheckDialogUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, since nothing is watched for changes.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag; it replaces, not adds to, whatever was pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of another type under listItems fails at the cast.
        if (app.databinding.BindingConstants.listItems == variableId) {
            setListItems((biz.i20.campuzcore.ng.engine.component.access.UserInfoDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListItems(@Nullable biz.i20.campuzcore.ng.engine.component.access.UserInfoDialogFragment listItems) {
        // The field lives in the parent; this binding only keeps it and marks bit 0x1.
        this.listItems = listItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.listItems);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: after setListItems the flags are 0x1, hasPendingBindings is true, and this
            // pass resets them to 0 with no view change.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItems
        flag 1 (0x2L): null
    flag mapping end*/
}
