/*
 * Binds one slide of the image slider, whose root is a frame layout, and hands the image view and
 * the CircularProgressView, both found by id, to AvatarLoadingBinding. setProgressItem stores the
 * item in the base field, marks bit 1, notifies observers of the progressItem property and
 * requests a rebind. setVariable routes only the progressItem id to that setter. executeBindings
 * only clears the flags and writes nothing to either view, so a pass changes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.parts.progress.ProgressItem;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

/**
 * Binding for one slide of the image slider: the image and its loading progress.
 */
public class PartialImageSliderSlideBindingImpl extends AvatarLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    /**
     * Bit 1 means a progress item was set and bit 2 means a full invalidate. Guarded by this, and
     * reset to 0 by executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image view goes to slot 1 and the progress view to slot 2. The root is slot 0, which
        // is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(ViewIds.avatar, 1);
        sViewsWithIds.put(R.id.progressbar, 2);
    }

    public PartialImageSliderSlideBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PartialImageSliderSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (CircularProgressView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProgressItem(@Nullable ProgressItem progressItem) {
        this.progressItem = progressItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies after the lock is released, so observers never run while this binding holds its
        // own monitor.
        notifyPropertyChanged(BindingConstants.progressItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout has no such variable.
        if (BindingConstants.progressItem == variableId) {
            setProgressItem((ProgressItem) variable);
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
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the invalidate bit alone; hasPendingBindings stays true until the scheduled
            // pass clears it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
