/*
 * Maps the inflated item into twelve slots: the root at 0, ten views by id, and an included likes
 * counter layout at slot 10, whose binding is handed up with the views to ProfileRowBinding.
 * setItem stores the holder, sets dirty bit 1 and schedules a rebind. executeBindings then clears
 * the flags and re-executes only the included binding, so no view of this layout is written from
 * the holder here. Work counts as pending while this binding's own flags or the included binding's
 * flags are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.synopsis.viewholder.SynopsisWithoutPreviewVh;

/**
 * Binding for a synopsis without preview: author avatar, title, date, status, the more button
 * and the included likes counter; the holder fills them.
 */
public class ItemSynopsisWithoutPreviewBinding extends ProfileRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits under the root (index 0) and its binding lands in slot 10, which is why
        // the id-mapped views skip 10 and status_text takes 11.
        sIncludes.setIncludes(0, new String[]{"partial_likes_counter"}, new int[]{10}, new int[]{LayoutIds.partial_likes_counter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.avatar, 1);
        sViewsWithIds.put(ViewIds.container, 2);
        sViewsWithIds.put(R.id.online_icon, 3);
        sViewsWithIds.put(R.id.action_barrier, 4);
        sViewsWithIds.put(R.id.message_container, 5);
        sViewsWithIds.put(ViewIds.title, 6);
        sViewsWithIds.put(ViewIds.action_more, 7);
        sViewsWithIds.put(ViewIds.created_date, 8);
        sViewsWithIds.put(R.id.detail_text, 9);
        sViewsWithIds.put(R.id.status_text, 11);
    }

    public ItemSynopsisWithoutPreviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 12 is the slot count: the root, nine id views up to slot 9, the include at 10 and
        // status_text at 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private ItemSynopsisWithoutPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the super constructor's parameter order; a mismatch throws
        // ClassCastException at creation, e.g. slot 10 must hold the included binding, not a view.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3], (Barrier) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (ImageTitleBinding) bindings[10], (TextView) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Registers the included binding as contained in this one, so it follows this binding's
        // lifecycle owner and rebinds with it.
        setContainedBinding(this.actions);
        // Clears the root layout tag left from the mapping step; setRootTag then tags the root
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first rebind runs even before any holder is set.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable SynopsisWithoutPreviewVh viewModel) {
        this.viewModel = viewModel;
        // The flag update is locked because executeBindings clears the same field, possibly on
        // another thread.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.holder);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the holder id is accepted; any other id returns false, telling the caller the
        // layout has no such variable.
        if (BindingConstants.holder == variableId) {
            setItem((SynopsisWithoutPreviewVh) variable);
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
        // Flags are cleared unconditionally; no bit selects any work here, so every pass goes
        // straight to the included binding.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.actions);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included likes counter counts as well, so a flush of this
        // binding reaches it.
        if (this.actions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed: bit 2 already stands for everything, so the holder bit 1
            // adds nothing to it.
            this.mDirtyFlags = 2L;
        }
        // The include is invalidated too, since this binding's executeBindings would not mark its
        // views dirty.
        this.actions.invalidateAll();
        requestRebind();
    }
}
