/*
 * Maps a ConstraintLayout row by view id into four slots and passes the three child views up to
 * the abstract parent, which exposes them. The one variable, a ParticipantListRenderer under
 * BindingConstants.dataVariable, is routed through setVariable to setUserViewModel. The dirty flag
 * therefore only ever holds the invalidate-all bit, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.meeting.create.ParticipantListRenderer;

/**
 * Row showing a user image, name and description; the views are exposed to callers but never
 * filled here.
 */
public class PartialComponentMeetingParticipantItemBindingImpl extends PartialComponentMeetingParticipantItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.user_image, 1);
        sViewsWithIds.put(ViewIds.user_name, 2);
        // These three children are slots 1 to 3, and the root is slot 0, so the array size is 4.
        sViewsWithIds.put(ViewIds.user_description, 3);
    }

    public PartialComponentMeetingParticipantItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings puts each view listed in sViewsWithIds at its slot, so the array holds root,
        // user_image, user_name and user_description in that order.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PartialComponentMeetingParticipantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes title, icon and subtitle in that order, so slot 3 (user_description)
        // becomes titleText, slot 1 (user_image) becomes iconImage and slot 2 (user_name) becomes
        // subtitleText.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The view model is not stored; setting it neither changes any view nor requests a rebind.
     */
    public void setUserViewModel(@Nullable ParticipantListRenderer userViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The cast runs only for the matching id, so a value of another type under that id throws
        // ClassCastException, while any other id returns false.
        if (BindingConstants.dataVariable == variableId) {
            setUserViewModel((ParticipantListRenderer) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observables are registered, so field changes never trigger updates.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is only a pending marker and is cleared by executeBindings without any view
            // update.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
