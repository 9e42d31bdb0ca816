/*
 * Binds a layout with a FrameLayout container and a comment EditText, extending
 * EditCommentViewBinding rather than this package's CommentInputBinding. It declares no variables
 * and observes no fields. The only work done is finding the views once and clearing the dirty flag
 * when a bind runs.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.comment.binding.ViewIds;

public class CommentInputBindingImpl extends biz.i20.ellero.databinding.EditCommentViewBinding {

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at the start, so hasPendingBindings() is true before the first bind.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout commentContainer;

    public CommentInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds the two views: slot 0 is the container and slot 1 is the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CommentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never receives a slot.
        super(bindingComponent, root, 0,
                (EditText) bindings[1]);
        this.commentContainer = (FrameLayout) bindings[0];
        // Clears the tag of the root container, the one view not found through sViewsWithIds.
        this.commentContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which only resets the flag.
        invalidateAll();
    }

    static {
        // The comment view id maps to slot 1, which becomes the inherited EditText.
        sViewsWithIds.put(ViewIds.comment, 1);
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used, since the layout has no expressions to track.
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
        // Returns true for every id, even ids this layout does not declare.
        boolean variableSet = true;
        return variableSet;
    }

    // Observed field change; nothing is observed here.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // Always false, so a field change never triggers a rebind.
                return false;
        }
    }

    // Applies pending bindings.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to apply; clearing the flag makes hasPendingBindings() false.
            mDirtyFlags = 0;
        }
    }
}
