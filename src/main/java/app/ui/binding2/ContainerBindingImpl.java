/*
 * Binds a layout made of a single FrameLayout, held in the inherited container field. There are no
 * variables, no observed fields and no ids to look up, so a bind only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class ContainerBindingImpl extends ContainerBaseBinding {

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the view is found as slot 0 rather than by id.
     */
    private final static SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set at the start, so hasPendingBindings() is true before the first bind.
     */
    private long mDirtyFlags = -1;

    public ContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root FrameLayout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 0 becomes the inherited container.
        super(bindingComponent, root, 0, (FrameLayout) bindings[0]);
        // Clears the tag of the container, which is also the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Returns true for every id, even though the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    // Observed field change; nothing is observed here.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Always false, so no field change causes a rebind.
                return false;
        }
    }

    // Applies pending bindings.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; the flag is cleared so no bind is reported as pending.
            mDirtyFlags = 0;
        }
    }
}
