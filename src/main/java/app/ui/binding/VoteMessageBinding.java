/*
 * Binds an item row whose icon, when clicked, asks the EmptyStatePart set through setItem to
 * retry. The container and icon are tagged bound views and the message text is found by id, and
 * all three are passed to the superclass. setItem stores the model and sets a dirty bit. The click
 * listener is attached to the icon only on the pass after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.quiz.state.EmptyStatePart;
import app.ui.listener.ItemClickListener;

public class VoteMessageBinding extends ItemTextBinding implements ItemClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mClickCallback;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slot 2, the message text, is found by id; slot 0 is the container and slot 1 the
        // icon.
        sViewsWithIds.put(ViewIds.component_vote_message, 2);
    }

    public VoteMessageBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VoteMessageBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        this.container.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // A single listener serves every pass; the index 1 it reports is ignored by onItemClick.
        this.mClickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int index, View view) {
        EmptyStatePart emptyStatePart = this.mModel;
        // The model is read at click time, so a click with no model set does nothing.
        if (emptyStatePart != null) {
            emptyStatePart.retry();
        }
    }

    @Override
    public void setItem(EmptyStatePart item) {
        this.mModel = item;
        synchronized (this) {
            // executeBindings does not read bit 1; a new model changes what a click retries but
            // changes no view.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (BindingConstants.item != variableId) {
            handled = false;
        } else {
            setItem((EmptyStatePart) variable);
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int bit) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 2) != 0) {
            this.icon.setOnClickListener(this.mClickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
