/*
 * Binds one TextView, the layout root, whose visibility follows the verified variable: VISIBLE
 * when true, GONE when false. setVerified stores the value in the base, sets bit 1, notifies
 * listeners of the verified property and requests a rebind; invalidateAll sets bit 2.
 * executeBindings copies and clears the flags and applies the visibility when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;

/**
 * Binding for the verified badge: shown only when the user is verified.
 */
public class VerifiedTextBinding extends BaseVerifiedTextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView badge;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public VerifiedTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot holds the root TextView; nothing is looked up by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private VerifiedTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.badge = (TextView) bindings[0];
        this.badge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setVerified(boolean verified) {
        // The value is written before the flag and the rebind request, so the pass that follows
        // reads the new value.
        this.verified = verified;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.verified);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.verified == variableId) {
            // This is an unboxing cast: a null value under the verified id throws
            // NullPointerException.
            setVerified((boolean) variable);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean verified = this.verified;
        // The mask 3 covers the setter bit 1 and the full-rebind bit 2. For example, a new binding
        // has flags of 2, so the first pass applies visibility from whatever verified currently
        // holds, even if setVerified was never called.
        if ((dirtyFlags & 3L) != 0) {
            this.badge.setVisibility(verified ? View.VISIBLE : View.GONE);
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
            // This assigns 2, so a pending bit 1 is overwritten; 2 alone still passes the test
            // against 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
