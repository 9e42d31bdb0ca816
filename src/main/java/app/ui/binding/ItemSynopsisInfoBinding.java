/*
 * Binds the synopsis info header: a title text and an included likes counter, driven by the holder
 * set through setModel. Each pass registers the holder's share state and delete events
 * observables, so a change to either triggers another pass. That pass refreshes the title and
 * hands the current liker to the counter. A single click listener, created in the constructor, is
 * attached to the counter's root on invalidation and routes taps to onItemClick.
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

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.synopsis.viewholder.SynopsisLikeVh;
import app.ui.listener.ItemClickListener;
import biz.i20.campuzcore.util.fragmentliker.SynopsisFragmentLiker;

/**
 * Binding for the synopsis info header: the text and the included likes counter; the holder is
 * the model variable.
 */
public class ItemSynopsisInfoBinding extends TitleHeaderBinding implements ItemClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private final View.OnClickListener likeClickListener;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root in slot 0 includes one partial_likes_counter layout into slot 2, and the title
        // id takes slot 1, so there are three slots.
        sIncludes.setIncludes(0, new String[]{"partial_likes_counter"}, new int[]{2}, new int[]{LayoutIds.partial_likes_counter});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title, 1);
    }

    public ItemSynopsisInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemSynopsisInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches the share state and slot 1 watches the delete events.
        super(bindingComponent, root, 2, (TextView) bindings[1], (ImageTitleBinding) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Marks the included counter as contained, so its pending work runs through this binding's
        // passes.
        setContainedBinding(this.header);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built once and reused, so the counter keeps the same listener across passes. Source id 1
        // is given to the listener, and onItemClick does not read it.
        this.likeClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /** A tap on the likes counter likes, or dislikes, the synopsis through the holder's current liker. */
    @Override
    public void onItemClick(int sourceId, View view) {
        // Nothing happens when there is no holder or when the holder currently has no liker.
        SynopsisFragmentLiker liker = this.model != null ? this.model.getDeleteEvents().get() : null;
        if (liker != null) {
            liker.onLikeClicked();
        }
    }

    @Override
    public void setModel(@Nullable SynopsisLikeVh model) {
        this.model = model;
        synchronized (this) {
            // Bit 1 marks a new holder; bit 2 is the invalidation bit and bit 4 a watched field
            // change.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.model == variableId) {
            setModel((SynopsisLikeVh) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change in either watched observable sets bit 4 and returns true to request a
            // rebind. Which one changed is not checked.
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /** The title is the holder's formatted text; the likes counter shows the holder's liker. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listener is attached only on an invalidation pass, which the constructor's
        // invalidateAll guarantees. A later setModel or field change leaves the attached listener
        // in place.
        if ((dirtyFlags & 2L) != 0) {
            this.header.getRoot().setOnClickListener(this.likeClickListener);
        }
        // Any of the three bits refreshes the text and the counter. Example: a share state change
        // gives flags of 4; 4 & 7 is 4, so this block runs, while 4 & 2 is 0, so the listener is
        // not reattached.
        if ((dirtyFlags & 7L) != 0) {
            SynopsisLikeVh model = this.model;
            // Re-registering on every pass moves the listeners to a new holder's observables. A
            // null holder drops them.
            updateRegistration(0, model != null ? model.getShareState() : null);
            updateRegistration(1, model != null ? model.getDeleteEvents() : null);
            this.title.setText(model != null ? model.getShareState().get() : null);
            // The liker is handed to the counter before the counter runs, so it shows this pass's
            // liker.
            this.header.setModel(model != null ? model.getDeleteEvents().get() : null);
        }
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included counter's pending work also counts as pending for this binding.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the counter too, so all of its views are rewritten when it next runs.
        this.header.invalidateAll();
        requestRebind();
    }
}
