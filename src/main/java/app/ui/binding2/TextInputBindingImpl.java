/*
 * Binds a layout made of a ConstraintLayout root, a TextInputLayout and its edit text. There are
 * no variables and no observed fields, so binding only finds the three views once and clears the
 * dirty flag when run.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.comment.binding.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputBindingImpl extends TextInputBinding {

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at the start, so hasPendingBindings() is true before the first bind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0, the outer ConstraintLayout, kept so its tag can be cleared.
     */
    private final ConstraintLayout root;

    public TextInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root, 1 the input container and 2 the input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange(int, Object, int) never sees a slot.
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        // Clears the root's tag; slots 1 and 2 are found by id instead.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which only resets the flag.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(ViewIds.input_container, 1);
        sViewsWithIds.put(ViewIds.input, 2);
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, since nothing is bound.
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
                // Always false, so field changes never trigger a rebind.
                return false;
        }
    }

    // Applies pending bindings.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, which makes hasPendingBindings() false.
            mDirtyFlags = 0;
        }
    }
}
