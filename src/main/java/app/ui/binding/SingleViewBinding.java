/*
 * Binds a layout made of one view, the divider, captured in slot 0 and passed to the base class.
 * setVariable takes the data variable id as a DividerPart, and executeBindings reads no data and
 * only clears the dirty flag. invalidateAll sets the flag to 2 and requests a rebind, so
 * hasPendingBindings returns true until the next pass runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import biz.i20.campuzcore.ng.engine.component.parts.DividerPart;

public class SingleViewBinding extends PartialDividerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SingleViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot and no id table, since the root view is the only captured view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private SingleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[0]);
        this.mDirtyFlags = -1L;
        this.dividerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setPart(@Nullable DividerPart part) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Returns false for other ids; a value of another type fails the cast with
        // ClassCastException.
        if (BindingConstants.dataVariable == variableId) {
            setPart((DividerPart) value);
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
        // Cleared under the same lock invalidateAll sets it with, so hasPendingBindings sees
        // either the set or the cleared value.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
