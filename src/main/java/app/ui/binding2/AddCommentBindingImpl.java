/*
 * Binds the add-comment layout to an AddCommentViewModel. The comment string goes to the message
 * TextView, the recording flag and audio length drive the comment EditText, and record-button
 * clicks reach the view model. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of the bits and rewrites just the views
 * whose inputs changed. Each time the values are read again they are re-registered in observer
 * slots 0 and 1, so a new view model's objects get observed.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.comment.binding.BR;
import app.comment.binding.ViewIds;
import app.fire.content.view.AddCommentViewModel;
import app.ui.listener.ItemClickListener;
import observable.ListenableBoolean;
import observable.ParcelableString;

public class AddCommentBindingImpl extends AddCommentBinding implements ItemClickListener.ItemClickCallback {

    private final static ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their indexes in the 14-slot array that mapBindings fills; indexes 0
     * to 3 are not listed here.
     */
    private final static SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bits: 1 record text changed, 2 recording flag changed, 4 view model set, 8 full rebind; 0x10
     * and 0x20 are set locally in executeBindings().
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0, the outermost ConstraintLayout; it is a different view from the inherited root
     * field, which holds slot 6.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Built once with id 1 and this class as its callback, so record-button clicks reach
     * onItemClick.
     */
    private final View.OnClickListener callback;

    static {
        sViewsWithIds.put(ViewIds.commentEmojiContainer, 4);
        sViewsWithIds.put(ViewIds.content_bottom_anchor, 5);
        sViewsWithIds.put(ViewIds.add_comment_root, 6);
        sViewsWithIds.put(ViewIds.shadow, 7);
        sViewsWithIds.put(ViewIds.comment_container_background, 8);
        sViewsWithIds.put(ViewIds.record_circle, 9);
        sViewsWithIds.put(ViewIds.audio_length, 10);
        sViewsWithIds.put(ViewIds.record, 11);
        sViewsWithIds.put(ViewIds.record_animation_container, 12);
        sViewsWithIds.put(ViewIds.record_animation, 13);
    }

    public AddCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Finds all 14 views of the layout before the private constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AddCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, slots 0 and 1 in onFieldChange(int, Object, int).
        super(bindingComponent, root, 2,
                (ConstraintLayout) bindings[6],
                (TextView) bindings[10],
                (EditText) bindings[1],
                (View) bindings[8],
                (LinearLayout) bindings[4],
                (FrameLayout) bindings[5],
                (ImageView) bindings[11],
                (View) bindings[13],
                (FrameLayout) bindings[12],
                (ImageView) bindings[9],
                (ImageButton) bindings[3],
                (View) bindings[7],
                (TextView) bindings[2]);
        // Clears the tags of the views in slots 0 to 3, the ones not listed in sViewsWithIds.
        this.comment.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recordButton.setTag(null);
        this.message.setTag(null);
        setRootTag(root);

        callback = new ItemClickListener(this, 1);
        // Schedules the first full binding.
        invalidateAll();
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 8 alone is enough, because every mask tested in executeBindings (0xf,
            // 0xd, 0xe, 0xc and 0x8) includes it. All views are then rewritten and both observers
            // are registered again.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // Reports whether any binding is still dirty.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Variable setter; only the view model is bound.
    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddCommentViewModel) value);
        } else {
            // A false result tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AddCommentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in masks 0xd, 0xe and 0xc, so the text, the recording flag and the audio
            // length are read again from the new model. The click listener, under mask 0x8, is
            // left alone.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Observed field change, dispatched by the registration slot.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateRegistration in executeBindings: slot 0 holds the view model's
        // getComment() value and slot 1 its getRecording() value.
        switch (localFieldId) {
            case 0:
                return onChangeRecord((ParcelableString) object, fieldId);
            case 1:
                return onChangeComment((ListenableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecord(ParcelableString Record, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 1. Returning true makes the base class
        // request a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeComment(ListenableBoolean Comment, int fieldId) {
        // Same rule as onChangeRecord, but it sets bit 2, so only the views that depend on the
        // recording flag are rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    // Applies the dirty bindings to the views.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives during the bind sets
        // new bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCommentViewModel addCommentViewModel = this.viewModel;
        String audioLengthViewModelRecordStrValue = null;
        int audioLengthViewModelAudioLength = 0;
        ParcelableString addCommentViewModelRecord = null;
        String addCommentViewModelRecordStr = null;
        ObservableBoolean addCommentViewModelComment = null;

        // Example: a text change alone gives dirtyFlags 1. That passes 0xf and 0xd but not 0xe or
        // 0xc, so only the message text is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                // Bits 1, 4 or 8. With a null model the value is null and so is the text.
                addCommentViewModelRecord = (addCommentViewModel != null) ? addCommentViewModel.getComment() : null;
                updateRegistration(0, addCommentViewModelRecord);
                if (addCommentViewModelRecord != null) {
                    addCommentViewModelRecordStr = addCommentViewModelRecord.get();
                }


                audioLengthViewModelRecordStrValue = addCommentViewModelRecordStr;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                // Bits 2, 4 or 8. A null model or a null value counts as false.
                addCommentViewModelComment = (addCommentViewModel != null) ? addCommentViewModel.getRecording() : null;
                updateRegistration(1, addCommentViewModelComment);

                boolean commentViewModelCommentB = false;
                if (addCommentViewModelComment != null) {
                    commentViewModelCommentB = addCommentViewModelComment.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (commentViewModelCommentB) {
                        // Records the flag only in the local copy: bit 0x20 when true, 0x10 when
                        // false.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }

            if ((dirtyFlags & 0xcL) != 0) {


                // Bits 4 or 8 only. The audio length has no observer, so it is read again only
                // when the model is set or on a full rebind; a null model gives 0.
                audioLengthViewModelAudioLength = ((addCommentViewModel) != null) ? addCommentViewModel.getAudioLength() : 0;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            ViewBindingAdapter.setBackground(this.comment, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Example: a model whose getAudioLength() returns 200 limits the comment field to 200
            // characters.
            TextViewBindingAdapter.setMaxLength(this.comment, audioLengthViewModelAudioLength);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // The callback never changes, so it is attached only on full rebinds (bit 8).
            this.recordButton.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the value that was read under the same mask, 0xd.
            TextViewBindingAdapter.setText(this.message, audioLengthViewModelRecordStrValue);
        }
    }

    @Override
    public final void onItemClick(int position, View v) {
        AddCommentViewModel viewModel = this.viewModel;

        boolean dataBindingUtilIsNullViewModel = false;

        // True when a view model is set; a click before setViewModel does nothing.
        dataBindingUtilIsNullViewModel = (viewModel) != null;
        if (dataBindingUtilIsNullViewModel) {

            viewModel.onRecordClick();
        }
    }
}
