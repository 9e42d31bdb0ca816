/*
 * Binds a two-view row, a linear layout root holding a switch, as a subclass of the all-roles
 * controller binding. The switch goes to the base class, and the root is kept here. The item
 * setter has an empty body and executeBindings only clears flags. After construction, the only
 * state change is the pending flag, set by invalidateAll and cleared by the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;
import app.main.core.databinding.ViewRolePickerAllRolesControllerBinding;

public class SwitchItemBinding extends ViewRolePickerAllRolesControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The switch is found by id at slot 1; the root at slot 0 comes from its binding tag.
        sViewsWithIds.put(ViewIds.checker, 1);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SwitchItemBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the tag used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs.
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
        if (app.databinding.BindingConstants.ITEM == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under ITEM.
            setItem((app.fensatec.dialog.AllRolesController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Empty body, not an override: the controller is neither stored nor flagged.
     */
    public void setItem(@Nullable app.fensatec.dialog.AllRolesController Item) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
