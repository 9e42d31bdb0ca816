/*
 * Binding that looks up a ConstraintLayout root and two text views by their binding tags and binds
 * no values to them. The constructor clears the three tags, sets the root tag and schedules a
 * pass. With no variables or observed fields, mDirtyFlags is only set to 1 by invalidateAll and
 * cleared to 0 by executeBindings.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a text gap as the act screen maps it: the same views as PartialTextGapBindingImpl, nothing
 * bound here.
 */
public class PartialTextGapBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView first;
    @NonNull
    private final TextView second;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartialTextGapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots with no id table: the root at 0 and the two text views at 1 and 2, in the
        // order the fields are assigned below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PartialTextGapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.first = (TextView) bindings[1];
        this.second = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        this.first.setTag(null);
        this.second.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // All ids are refused, so callers get false and no rebind is requested.
        return false;
    }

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
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass for hasPendingBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
