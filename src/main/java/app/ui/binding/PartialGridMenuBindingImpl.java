/*
 * Concrete binding for the grid menu layout, whose root GridLayout is itself the options view.
 * setComponent, called directly or through setVariable with the component id, stores the part,
 * marks bit 1 and requests a rebind. The pass then clears the bits without writing to the grid, so
 * nothing in this class adds items to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import biz.i20.campuzcore.ng.engine.component.parts.ProgramGridMenuPart;
import androidx.gridlayout.widget.GridLayout;

/**
 * Binding for the program grid menu: the layout the menu part fills with items.
 */
public class PartialGridMenuBindingImpl extends PartialGridMenuBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the component changed and bit 2 means a full rebind, set by the constructor.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartialGridMenuBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: the root grid, found by its tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private PartialGridMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single mapped slot is the root, passed to the parent as the options grid.
        super(bindingComponent, root, 0, (GridLayout) bindings[0]);
        // Clears the tag on the root, which is the same view as options.
        this.options.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComponent(@Nullable ProgramGridMenuPart component) {
        this.mComponent = component;
        synchronized (this) {
            // Sets bit 1 under the lock so hasPendingBindings reports true until the next pass.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.component);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a ProgramGridMenuPart throws
        // ClassCastException at the cast.
        if (BindingConstants.component == variableId) {
            setComponent((ProgramGridMenuPart) variable);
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
        // Neither the component nor the bits are read; the pass only resets the flags.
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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2, kept apart from the component bit 1, for the pass the constructor requests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
