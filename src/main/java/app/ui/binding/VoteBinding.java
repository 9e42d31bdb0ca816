/*
 * Binds a poll layout. Slots 1 to 4, found by id, give the title and description text views and
 * the documents and answers containers to PartialPollContainerBinding, and the root stays here.
 * setPollView puts the PollView into the inherited field, sets bit 1, notifies and requests a
 * rebind. executeBindings clears the flags without writing to any view. With no observed locals,
 * only setPollView and invalidateAll schedule passes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.core.databinding.PartialPollContainerBinding;
import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import vote.v2.view.PollView;

/**
 * Binding for a poll: title, description, documents and the container of its answers, filled
 * by the poll views.
 */
public class VoteBinding extends PartialPollContainerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 must match the casts in the private constructor: title, description,
        // documents, then the answers container.
        sViewsWithIds.put(ViewIds.component_vote_title, 1);
        sViewsWithIds.put(ViewIds.description, 2);
        sViewsWithIds.put(ViewIds.documents, 3);
        sViewsWithIds.put(ViewIds.component_vote_items_container, 4);
    }

    public VoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root plus four views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private VoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed locals; a view of another type in any slot fails its cast here.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPollView(@Nullable PollView pollView) {
        // mPollView is declared in the base class; bit 1 then records the change.
        this.mPollView = pollView;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.pollView);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a value of another type for the pollView id fails the cast.
        if (BindingConstants.pollView == variableId) {
            setPollView((PollView) variable);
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
            // The pass clears every bit and writes nothing to the poll views.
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
