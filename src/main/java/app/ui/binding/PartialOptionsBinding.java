/*
 * Binds the options list layout, whose root is the RecyclerView passed to OptionsListBinding.
 * setOptions keeps the EntityOptionsPart in mOptions, marks bit 1, notifies observers of the
 * options property and requests a rebind. setVariable routes only the options id to that setter.
 * executeBindings clears the flags and sets nothing on the list, so a rebind does not change the
 * RecyclerView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingConstants;
import biz.i20.campuzcore.ng.engine.component.parts.EntityOptionsPart;

/**
 * Binding for the options of an entity: the list of options, with the options part as variable.
 */
public class PartialOptionsBinding extends OptionsListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private EntityOptionsPart mOptions;
    /**
     * Bits: 1 means options were set and 2 means a full invalidate; guarded by this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartialOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: the root, which is the RecyclerView itself.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private PartialOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        // optionsList is the base field filled from slot 0; this clears the tag mapBindings used
        // to find it.
        this.optionsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOptions(@Nullable EntityOptionsPart options) {
        this.mOptions = options;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.options);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.options == variableId) {
            // Null is accepted and stored, and a value of any other type throws
            // ClassCastException.
            setOptions((EntityOptionsPart) variable);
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
            // Assigned rather than ORed, so an options bit set before this call is dropped. The
            // pass that follows does the same work either way.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
