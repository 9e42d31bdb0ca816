/*
 * Maps a poll card layout into four slots, the root card plus title, text and voted-status views
 * by id, and hands them to PollItemBinding. setComponent stores the component with dirty bit 1 and
 * a rebind request. executeBindings only clears the flags, so this binding writes no view from the
 * component. Bit 2 is the invalidate-all mark set at construction.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.poll.view.PollComponent;

/**
 * Binding for a poll card; the poll component fills the texts and the card colour.
 */
public class ItemVoteComponentBinding extends PollItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slot indexes into the mapped array; slot 0 is kept for the root card.
        sViewsWithIds.put(ViewIds.title, 1);
        sViewsWithIds.put(ViewIds.text, 2);
        sViewsWithIds.put(ViewIds.voted_status, 3);
    }

    public ItemVoteComponentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 4 slots: the card and its three text views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ItemVoteComponentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root card in slot 0 becomes the superclass card field, so the tag clear below goes
        // through that field.
        super(bindingComponent, root, 0, (CardView) bindings[0], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComponent(@Nullable PollComponent component) {
        this.mComponent = component;
        synchronized (this) {
            // ORed so an outstanding invalidate-all bit 2 is kept.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.component);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id but the component id returns false, telling the caller the layout has no such
        // variable.
        if (BindingConstants.component == variableId) {
            setComponent((PollComponent) variable);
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
        // Clearing the flags is the whole pass; hasPendingBindings is false afterwards.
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
