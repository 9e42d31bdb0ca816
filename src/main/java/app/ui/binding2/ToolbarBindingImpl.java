/*
 * Binds a toolbar layout: slot 0 is the root ConstraintLayout, slot 1 the Toolbar and slot 2 the
 * title TextView. There are no variables and no observed fields, so binding only finds these views
 * once and clears the dirty flag when run.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.comment.binding.ViewIds;

public class ToolbarBindingImpl extends ToolbarBinding {

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set initially so hasPendingBindings() is true before the first bind.
     */
    private long mDirtyFlags = -1L;

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the three views that the private constructor passes to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the base constructor's order (root, title, toolbar), which is
        // why slot 2 comes before slot 1.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2],
                (Toolbar) bindings[1]);
        // Clears the tag of the root layout, the one view not found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which only resets the flag.
        invalidateAll();
    }

    static {
        // The toolbar id maps to slot 1 and the title id to slot 2.
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.title, 2);
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable setter; this layout declares no variables.
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Returns true for every id, even though the layout declares no variables.
        return variableSet;
    }

    // Observed field change; nothing is observed here.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Always false, so no field change triggers a rebind.
                return false;
        }
    }

    // Applies pending bindings.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flag makes hasPendingBindings() false.
            mDirtyFlags = 0;
        }
    }
}
