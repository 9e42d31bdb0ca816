/*
 * Binds the likes counter, a linear layout holding an icon and a title found by id, to a
 * FragmentLiker model. setModel marks bit 1 and requests a rebind. executeBindings then registers
 * the model's like amount and liked flag as observed local fields 0 and 1. A later change in
 * either one calls onFieldChange, which marks bit 4 and returns true so that another pass runs.
 * Each pass writes the amount into the title and the liked state into the icon's activated state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import biz.i20.campuzcore.util.fragmentliker.FragmentLiker;

/**
 * Binding for the likes counter: the like icon and the count, with the liker as the model.
 */
public class PartialLikesCounterBinding extends ImageTitleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 1 means the model was set, 2 means a full invalidate, 4 means an observed field
     * changed; guarded by this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 1);
        sViewsWithIds.put(ViewIds.title, 2);
    }

    public PartialLikesCounterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PartialLikesCounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for the like amount and one for the liked flag, which
        // executeBindings registers.
        super(bindingComponent, root, 2, (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable FragmentLiker model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.model == variableId) {
            setModel((FragmentLiker) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Either field sets the same bit, because one pass rereads both values.
            this.mDirtyFlags |= 4L;
        }
        // Returning true tells the base class to schedule a rebind.
        return true;
    }

    /** The count of likes, and the icon checked while the user likes it. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // 7 covers all three bits, so any change redoes the whole block. Example: when the liked
        // flag changes, onFieldChange sets 4, and 4 & 7 is nonzero, so both views are refreshed.
        if ((dirtyFlags & 7L) != 0) {
            FragmentLiker model = this.model;
            // Registering null drops any earlier observer, so a replaced or cleared model no
            // longer drives these views.
            updateRegistration(0, model != null ? model.getLikeAmount() : null);
            updateRegistration(1, model != null ? model.getLiked() : null);
            this.title.setText(model != null ? model.getLikeAmount().get() : null);
            // With no model the icon is set not activated and the title is given null.
            this.icon.setActivated(model != null && model.getLiked().get());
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
