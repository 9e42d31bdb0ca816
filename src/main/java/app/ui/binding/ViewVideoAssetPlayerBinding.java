/*
 * Binds the video player layout to a VideoActivity. Slots 1 and 2 (the progress view and the
 * player view, found by id) go to VideoBinding, and the root frame stays here. setActivity stores
 * the activity, sets bit 1, notifies and requests a rebind. executeBindings only clears the flags,
 * so the binding never writes to the views itself. There are no observed locals.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ui.activity.video.VideoActivity;
import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

/**
 * Binding for the video player screen: the player view and the progress shown while loading;
 * the activity is the variable.
 */
public class ViewVideoAssetPlayerBinding extends VideoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    @Nullable
    private VideoActivity mActivity;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Progress is slot 1 and the player view slot 2, matching the order passed to the base
        // constructor.
        sViewsWithIds.put(ViewIds.pg, 1);
        sViewsWithIds.put(ViewIds.video, 2);
    }

    public ViewVideoAssetPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: root, progress and player.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewVideoAssetPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed locals. If the layout holds other view types in these slots, the casts
        // fail at construction.
        super(bindingComponent, root, 0, (CircularProgressView) bindings[1], (SimpleExoPlayerView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setActivity(@Nullable VideoActivity activity) {
        // The activity is stored before bit 1 is set, so the requested rebind sees it.
        this.mActivity = activity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.activity);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value of another type for the activity id fails the cast.
        if (BindingConstants.activity == variableId) {
            setActivity((VideoActivity) variable);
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
            // The pass clears every bit and writes to no view.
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
            // Replaces pending bits with bit 2 and schedules a pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
