/*
 * Maps the root, the player view, the seek bar and the full screen button into slots 0 to 3 and
 * exposes the last three for the playback component to drive from code. The single variable is
 * stored by setComponent, which marks bit 0x1, notifies observers and asks for a rebind, and
 * getComponent returns it as stored. executeBindings only takes and clears the bits, and the bit
 * 0x2 set by invalidateAll keeps hasPendingBindings true until the first pass after construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_fragment_playback: the video player view with its seek bar and full
 * screen button. The playback component drives them from code, so its variable binds no expression.
 */
public class ComponentFragmentPlaybackBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three widgets take slots 1 to 3 by id, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.player_view, 1);
        sViewsWithIds.put(app.databinding.ViewIds.seek_bar, 2);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.full_screen_button, 3);
    }
    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.ImageView fullScreenButton;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private app.playback.component.VideoPlaybackComponent mComponent;

    public ComponentFragmentPlaybackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped views, so a new id needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ComponentFragmentPlaybackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped views are stored as they are, and only the root's tag is cleared before
        // setRootTag.
        super(bindingComponent, root, 0);
        this.playerView = (com.google.android.exoplayer2.ui.PlayerView) bindings[1];
        this.seekBar = (android.widget.SeekBar) bindings[2];
        this.fullScreenButton = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (app.databinding.BindingConstants.component == variableId) {
            // A value of another type throws ClassCastException here instead of making the method
            // return false.
            setComponent((app.playback.component.VideoPlaybackComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing in executeBindings reads bit 0x1, so setting a component changes no view. Other code
     * reads it back through getComponent.
     */
    public void setComponent(@Nullable app.playback.component.VideoPlaybackComponent component) {
        this.mComponent = component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.component);
        super.requestRebind();
    }

    @Nullable
    public app.playback.component.VideoPlaybackComponent getComponent() {
        return mComponent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
