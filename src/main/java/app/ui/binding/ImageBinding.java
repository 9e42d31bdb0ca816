/*
 * Binds a FrameLayout page holding a scalable image view and a progress bar, both found by id and
 * passed to the superclass. A variable with the item id is cast and routed to setImageState, and
 * every other id is refused. The binding observes nothing, so executeBindings only clears the
 * dirty flag that invalidateAll sets, and hasPendingBindings reports whether that flag is still
 * set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.fullsizeimage.FullSizeImageViewerPageVm;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ImageBinding extends FullSizePageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the progress bar and slot 2 the image view; slot 0 is the root
        // FrameLayout.
        sViewsWithIds.put(ViewIds.pg, 1);
        sViewsWithIds.put(ViewIds.image, 2);
    }

    public ImageBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0, (SubsamplingScaleImageView) bindings[2], (ProgressBar) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setImageState(FullSizeImageViewerPageVm imageState) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Returns false for any other variable id, so the value is not taken; a value of the wrong
        // type throws ClassCastException on the cast.
        if (BindingConstants.item != variableId) {
            handled = false;
        } else {
            setImageState((FullSizeImageViewerPageVm) variable);
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bit) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value is all that executeBindings and hasPendingBindings look at.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
