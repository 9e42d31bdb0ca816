/*
 * Binds a layout whose only view is its FrameLayout root, which the superclass exposes as
 * frameContainer. It accepts a NoMenuController under the viewModel id, but no view depends on it.
 * A rebind therefore only clears the dirty flag set by invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import biz.i20.campuzcore.ui.activity.screen.controller.nomenu.NoMenuController;

public class ScreenImageBinding extends FrameContainerBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No id-only views exist, so the one-slot array holds just the root.
     */
    private static final SparseIntArray VIEWS_BY_ID = null;

    private long dirtyFlags = -1L;

    public ScreenImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEWS_BY_ID));
    }

    private ScreenImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        // frameContainer is the root that the superclass took from slot 0.
        this.frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // of the wrong type throws ClassCastException.
        switch (variableId) {
            case BR.viewModel: {
                setController((NoMenuController) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to update, clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setController(NoMenuController controller) {


    }

}
