package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.comment.binding.ViewIds;

/**
 * Binding for the message layout; it has no variables, and the message view is slot 1 and root
 * slot 0.
 */
public class MessageBindingImpl extends MessageBinding {

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits set at start, so hasPendingBindings() reports pending work before the first bind.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout root;

    public MessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two view slots; the array size must cover every index put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the root's tag keeps the binding tag lookup from treating it as a bound view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.message, 1);
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single flag; no bit per variable because none exist.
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
        // Reports true for any id, so callers cannot tell an unknown variable from a set one.
        boolean variableSet = true;
        return variableSet;
    }

    // Observed field change; nothing is observed here.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    // Applies pending bindings.
    @Override
    protected void executeBindings() {
        // Only clears the flags; no views are updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
