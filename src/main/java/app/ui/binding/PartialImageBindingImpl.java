/*
 * Maps an image layout whose root is a constraint layout and hands the image view, found by id, to
 * the IconBinding base class. A value set under the viewModel id is cast to BaseImagePart and
 * passed to setIcon. The dirty flags only record whether a pass is pending, because
 * executeBindings does nothing but reset them. As in the other bindings, invalidateAll runs from
 * the constructor and requestRebind schedules that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.main.mobile.R;
import biz.i20.campuzcore.ng.engine.component.parts.image.BaseImagePart;

/**
 * Binding for an image layout; the image part variable is accepted but does not change any view.
 */
public class PartialImageBindingImpl extends IconBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_BY_ID;

    static {
        VIEWS_BY_ID = new SparseIntArray();
        // The image view's id maps to slot 1, and the root takes slot 0.
        VIEWS_BY_ID.put(R.id.image, 1);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll then assigns 2. Any
     * nonzero value makes hasPendingBindings true until executeBindings writes 0.
     */
    private long dirtyFlags = -1L;

    public PartialImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the image view, by id, at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_BY_ID));
    }

    private PartialImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The viewModel variable id carries the image part here.
            case BR.viewModel: {
                // Null passes the cast unchanged, and a value of any other type throws
                // ClassCastException.
                setIcon((BaseImagePart) variable);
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
            // Resetting to 0 is the whole pass, so hasPendingBindings stays false until
            // invalidateAll runs again.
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
            // 0x2 only marks the layout as needing its first pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setIcon(BaseImagePart imagePart) {


    }

}
