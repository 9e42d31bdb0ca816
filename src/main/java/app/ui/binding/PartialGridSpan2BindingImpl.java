/*
 * Concrete binding for a two-column grid layout whose root is the RecyclerView held in the
 * parent's list field. setListModel, called directly or through setVariable with the listModel id,
 * stores the StaggeredGridPart in the parent's field, marks bit 1 and requests a rebind.
 * executeBindings only clears the flags, so nothing in this class sets up the list, its adapter or
 * its layout.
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
import app.mobile.main.databinding.PartialGridSpan2Binding;
import biz.i20.campuzcore.ng.engine.component.parts.gridlist.StaggeredGridPart;

/**
 * Binding for a two-column grid part: its list, which the grid part sets up.
 */
public class PartialGridSpan2BindingImpl extends PartialGridSpan2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 means the list model changed and bit 2 means a full rebind; both are guarded by the
     * lock on this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartialGridSpan2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: the root RecyclerView, found by its tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private PartialGridSpan2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is itself the list the parent exposes, so the same object is both root and
        // list.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListModel(@Nullable StaggeredGridPart listModel) {
        this.mListModel = listModel;
        synchronized (this) {
            // Marks bit 1 under the lock, so hasPendingBindings stays true until the next pass.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.listModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the model as it was; a value of another type
        // throws ClassCastException.
        if (BindingConstants.listModel == variableId) {
            setListModel((StaggeredGridPart) variable);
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
            // Neither the model nor the bits are read; the pass is only a reset.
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
            // Bit 2 is the pending first pass requested by the constructor.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
