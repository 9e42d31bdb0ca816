/*
 * Binds a dialog layout with a title TextView and a content FrameLayout under a ConstraintLayout
 * root, passing them to SaasDialogWrapMatchBinding. The constructor maps the views by id, clears
 * the root's tag, registers the root and invalidates. Later, executeBindings only clears the dirty
 * flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;
import biz.i20.campuzcore.databinding.SaasDialogWrapMatchBinding;

public class TitleContentBinding extends SaasDialogWrapMatchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title goes to slot 1 and the content to slot 2; slot 0 is the root, which gives the
        // 3 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.content, 2);
    }

    private long mDirtyFlags = -1L;

    public TitleContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                3, sIncludes, sViewsWithIds));
    }

    private TitleContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout in slot 0 becomes the superclass's container field, so
        // clearing container's tag below clears the root's tag.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0b1; any nonzero value keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }
}
