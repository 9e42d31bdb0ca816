/*
 * Binds a layout whose root is the TextView itself: one slot holds it, and it goes to
 * ViewHashTagBinding as textView. setVariable accepts the model id and passes the value to
 * setItem, and the dirty flags only record whether a pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import biz.i20.campuzcore.ui.adapter.hashtag.HashTagViewHolder;

/**
 * Has no bound values; the item passed in is dropped, and a pass only clears the dirty flags.
 */
public class ViewHashTagBindingImpl extends ViewHashTagBinding {

    private static final SparseIntArray sIncludes = null;
    private static final ViewDataBinding.IncludedLayouts sViewsWithIds = null;

    /**
     * Java sets this to -1 right after the superclass constructor; invalidateAll in the
     * constructor body then replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ViewHashTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The argument order matches the parameter order of mapBindings; the two null constants
        // carry crossed names but both are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                1, sViewsWithIds, sIncludes));
    }

    private ViewHashTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        // The root is the TextView, so its tag is cleared before setRootTag links the root to this
        // binding.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Accepts the item and keeps nothing, so setVariable can report success for the model id.
     */
    public void setItem(HashTagViewHolder item) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A model value that is not null or a HashTagViewHolder fails the cast with
        // ClassCastException.
        if (BindingConstants.model == variableId) {
            setItem((HashTagViewHolder) variable);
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the scheduled pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0b10 only marks a pending pass; executeBindings reads no bits.
            mDirtyFlags = 0b10L;
        }
        requestRebind();
    }
}
