/*
 * Binding that shows or hides the FrameLayout cover from two booleans, loading and progress
 * visibility. The constructor passes the progress bar found by id to the superclass and keeps the
 * root cover itself. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits and, if any is set, makes the cover visible when
 * either flag is true and GONE otherwise.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;
import app.comment.binding.ViewIds;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Binding for the progress cover: the cover and its progress bar show while loading or
 * while the progress is made visible. partial_progress_bar_cover and
 * partial_progress_bar_cover_zalvero have the same views and both map to this class.
 */
public class PartialProgressBarCoverBinding extends ProgressCoverBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout cover;
    private boolean mProgressVisible;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is looked up by id, at slot 1; slot 0 is the root cover.
        sViewsWithIds.put(ViewIds.progress, 1);
    }

    public PartialProgressBarCoverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private PartialProgressBarCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialProgressBar) bindings[1]);
        this.cover = (FrameLayout) bindings[0];
        this.cover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        // loading is an inherited field, while the visibility flag is kept in this class.
        this.loading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    public void setProgressVisible(boolean progressVisible) {
        this.mProgressVisible = progressVisible;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // Notifies under BR.visible, the same id setVariable uses for this flag.
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.loading == variableId) {
            setLoading((boolean) variable);
        } else if (BR.visible == variableId) {
            setProgressVisible((boolean) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean progressVisible = this.mProgressVisible;
        if ((dirtyFlags & 7L) != 0) {
            // Only the cover's visibility is set; the progress bar inside it is not touched here.
            // Example: loading false and progressVisible true gives VISIBLE, and both false gives
            // GONE.
            this.cover.setVisibility(loading || progressVisible ? View.VISIBLE : View.GONE);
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
            // Bit 4 is the full-rebind bit and falls inside the mask 7, so the first pass always
            // applies the current visibility.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
