/*
 * Shows one string in the root TextView. setValue, or setVariable with the value id, stores the
 * string, sets dirty bit 1 and requests a rebind, and executeBindings then writes it to the view.
 * Bit 2 is the invalidate-all bit set at construction, so the first pass writes the current value
 * even if none was set yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BindingConstants;

/**
 * Binding for a title row: the value variable is shown in the root text view.
 */
public class ItemTitleBinding extends StringBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView titleView;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: the root view is itself the title, and no ids or includes are mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[0];
        // Clears the root's mapping tag before setRootTag tags it with this binding.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized (this) {
            // ORed so a pending invalidate-all bit 2 survives a value change.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.value);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.value == variableId) {
            setValue((String) variable);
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
            // Read and cleared under the lock, so a setValue racing this pass either lands now or
            // leaves its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String value = this.value;
        // Mask 3 covers both bits: after setValue the flags are 1, after invalidateAll they are 2;
        // either writes the text, while 0 skips it.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, value);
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
            // Bit 2 forces the text write in the next pass whether or not bit 1 is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
