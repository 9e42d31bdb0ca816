/*
 * Wires four image-view clicks to a photo slider component held as the player state, with two
 * dirty bits deciding when wiring happens. setPlayerState stores the component and marks bit 1,
 * while invalidateAll marks bit 2. executeBindings installs the four listeners only when bit 2 is
 * set. Each listener reads mPlayerState when clicked rather than capturing it, so a later swap of
 * the component takes effect without reinstalling anything, and a click with no component set does
 * nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ng.engine.component.photoslider.PhotoSliderComponent;

/**
 * Binding for the bottom controls of the photo slider; a click on play/pause, "more", download
 * or share calls the slider component.
 */
public class VideoControlsBinding extends MediaPlayerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at zero, unlike the other bindings; the constructor's invalidateAll sets it before
     * any pass runs.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids cover slots 5 to 11; slots 1 to 4 have no id entry and are found through binding
        // tags, as is the root at slot 0.
        sViewsWithIds.put(ViewIds.substrate, 5);
        sViewsWithIds.put(ViewIds.text, 6);
        sViewsWithIds.put(ViewIds.more_substrate, 7);
        sViewsWithIds.put(ViewIds.video_controls, 8);
        sViewsWithIds.put(ViewIds.progress, 9);
        sViewsWithIds.put(ViewIds.cur_time, 10);
        sViewsWithIds.put(ViewIds.time_left, 11);
    }

    public VideoControlsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 slots, indices 0 to 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private VideoControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 11 go to the base class in slot order; only the root at slot 0 is kept here.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (View) bindings[5], (TextView) bindings[6], (View) bindings[7], (ConstraintLayout) bindings[8], (SeekBar) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the root and the four clickable views.
        this.playPauseControl.setTag(null);
        this.moreBtn.setTag(null);
        this.download.setTag(null);
        this.share.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPlayerState(@Nullable PhotoSliderComponent playerState) {
        this.mPlayerState = playerState;
        synchronized (this) {
            // Bit 1 schedules a pass but matches no test in executeBindings, so the listeners set
            // earlier stay in place.
            this.mDirtyFlags |= 1L;
        }
        // Notifies under BindingConstants.item, the same id setVariable accepts.
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            setPlayerState((PhotoSliderComponent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhotoSliderComponent playerState = this.mPlayerState;
        // Example: after only setPlayerState, dirtyFlags is 1 and 1 & 2 is 0, so this block is
        // skipped; after invalidateAll it is 2 and the listeners are set.
        if ((dirtyFlags & 2L) != 0) {
            this.playPauseControl.setOnClickListener(v -> {
                if (mPlayerState != null) {
                    mPlayerState.onControlClick();
                }
            });
            this.moreBtn.setOnClickListener(v -> {
                if (mPlayerState != null) {
                    mPlayerState.onMoreClick();
                }
            });
            this.download.setOnClickListener(v -> {
                if (mPlayerState != null) {
                    mPlayerState.onDownloadClick();
                }
            });
            this.share.setOnClickListener(v -> {
                if (mPlayerState != null) {
                    mPlayerState.onShareClick();
                }
            });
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
            // Replaces the flags with 2, dropping bit 1, which executeBindings never acts on.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
