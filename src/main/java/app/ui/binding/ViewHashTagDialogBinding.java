/*
 * Connects the hashtag dialog layout to a HashTagDialog. The constructor takes the root, the input
 * field, the list and a button from the mapped views, then marks everything dirty. setDialog or
 * setVariable store the dialog, set a dirty bit and request a rebind. executeBindings later reads
 * and clears the bits, observes the dialog's text and button-text values, pushes both into the
 * views and wires the click. On a full rebind it also attaches the inverse listener, so typing
 * flows back into the dialog's text. The dirty word is only touched while synchronized on the
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.hashtag.dialog.HashTagDialog;

/**
 * Binding for the hashtag dialog: the input and the list of hashtags; the dialog is the
 * variable.
 */
public class ViewHashTagDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText inputEditText;
    @NonNull
    public final RecyclerView hashTagsList;
    @Nullable
    private HashTagDialog mDialog;
    // OK once the tag was changed, else Cancel
    private final android.widget.Button button;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, and
        // slot 3 (the button) has no id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_edit_text, 1);
        sViewsWithIds.put(ViewIds.hash_tags_list, 2);
    }

    public ViewHashTagDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots (root, input, list and button) match the four casts in the private
        // constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ViewHashTagDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed locals: local 0 for the dialog's text and local 1 for its button text, both
        // registered in executeBindings.
        super(bindingComponent, root, 2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.inputEditText = (EditText) bindings[1];
        this.hashTagsList = (RecyclerView) bindings[2];
        this.button = (android.widget.Button) bindings[3];
        // Clears the layout tags read during mapping, then tags the root with this binding;
        // invalidateAll schedules the first pass.
        this.button.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The dialog is stored before bit 1 is set, so the rebind it requests reads the new value;
     * notifyPropertyChanged tells outside observers of this binding.
     */
    public void setDialog(@Nullable HashTagDialog dialog) {
        this.mDialog = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.dialog);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the dialog id is accepted. Any other id returns false and changes nothing, and a
        // value of another type for the dialog id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BindingConstants.dialog == variableId) {
            setDialog((HashTagDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change in either observed value sets bit 4 and returns true to ask for a rebind. Bit 4
        // lies inside the 7 mask, so the pass rewrites both the input and the button.
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    // writes the typed tag back into dialog.text
    private final androidx.databinding.InverseBindingListener inputWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // With no dialog bound, typed text is dropped rather than stored.
            if (mDialog != null) {
                mDialog.getText().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText));
            }
        }
    };

    /** The input shows the dialog's text both ways; the button shows its label and closes it. */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during the pass set
        // fresh bits and cause another pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HashTagDialog dialog = this.mDialog;
        // Mask 7 covers bit 1 (dialog set), bit 2 (full invalidate) and bit 4 (observed value
        // changed), and any of them refreshes everything. For example, a change to the text fires
        // on local 0, sets bit 4, and this block runs.
        if ((dirtyFlags & 7L) != 0) {
            // Re-registering moves the observers to the current dialog's values; passing null
            // drops them when no dialog is bound.
            updateRegistration(0, dialog != null ? dialog.getText() : null);
            updateRegistration(1, dialog != null ? dialog.getBtnText() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, dialog != null ? dialog.getText().get() : null);
            this.button.setText(dialog != null ? dialog.getBtnText().get() : null);
            // A null dialog removes the click listener; otherwise the lambda captures this pass's
            // dialog.
            this.button.setOnClickListener(dialog == null ? null : v -> dialog.onBtnClick());
        }
        // Bit 2 is set only by invalidateAll. The watcher is therefore attached on the first pass
        // and after later full invalidations, not on every value change.
        if ((dirtyFlags & 2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, null, null, null, inputWatcher);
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
            // This assigns rather than ORs: pending bits are replaced by bit 2, which lies in both
            // masks and so forces the full pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
