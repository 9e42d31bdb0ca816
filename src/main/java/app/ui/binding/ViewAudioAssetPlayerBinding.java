/*
 * Maps the audio player layout into eight slots: the LinearLayout root at 0 and seven child views
 * at 1 to 7 through the id table, exposed as public fields. The dialog variable is stored by
 * setDialog, which also marks value 1, notifies observers of the dialog property and requests a
 * rebind. executeBindings reads neither the dialog nor the views and only clears the flags, so
 * this binding writes nothing to the views itself.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.ui.activity.screen.audio.AudioPlayerDialog;

/**
 * Binding for the audio player dialog: title, play/stop button, loaders, the seek bar and the
 * times; the dialog is the variable and drives the views itself.
 */
public class ViewAudioAssetPlayerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView playStopBtn;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final ProgressBar loaderCircle;
    @NonNull
    public final SeekBar progress;
    @NonNull
    public final TextView currentTime;
    @NonNull
    public final TextView timeLeft;
    @Nullable
    private AudioPlayerDialog mDialog;
    /**
     * Value 1 marks a dialog change and 2 the full pass set by invalidateAll; after construction
     * it is 2, a setDialog call makes it 3, and executeBindings returns it to 0.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.play_stop_btn, 2);
        sViewsWithIds.put(ViewIds.loader, 3);
        sViewsWithIds.put(ViewIds.loader_circle, 4);
        sViewsWithIds.put(ViewIds.progress, 5);
        sViewsWithIds.put(ViewIds.current_time, 6);
        sViewsWithIds.put(ViewIds.time_left, 7);
    }

    public ViewAudioAssetPlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Eight slots: the root plus the seven ids in the table above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ViewAudioAssetPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.playStopBtn = (ImageView) bindings[2];
        this.loader = (ProgressBar) bindings[3];
        this.loaderCircle = (ProgressBar) bindings[4];
        this.progress = (SeekBar) bindings[5];
        this.currentTime = (TextView) bindings[6];
        this.timeLeft = (TextView) bindings[7];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setDialog(@Nullable AudioPlayerDialog dialog) {
        // A null dialog is stored as is and still marks the flag.
        this.mDialog = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Lets observers of this binding hear of the dialog change before the rebind is scheduled.
        notifyPropertyChanged(BindingConstants.dialog);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false without touching the flags; a dialog id with a value of
        // another type fails the cast.
        if (BindingConstants.dialog == variableId) {
            setDialog((AudioPlayerDialog) variable);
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
            // Clearing the flags is all a pass does, which is what makes hasPendingBindings false
            // afterwards.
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
