/*
 * Wraps a general option row: the root linear layout plus an image and two text views, which are
 * found by id and handed to the AddresseeBinding parent. No variables belong to this binding.
 * setVariable refuses every id, and executeBindings only clears the bit that the constructor's
 * invalidateAll set. The image and the texts are never written by this class.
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

import app.databinding.ViewIds;

/**
 * Binding for a general option row: icon, label and value, filled by the including binding.
 */
public class PartialGeneralOptionBinding extends AddresseeBinding {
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
        sViewsWithIds.put(ViewIds.avatar, 1);
        sViewsWithIds.put(ViewIds.label, 2);
        // The avatar, label and value ids map to slots 1, 2 and 3, the order the parent
        // constructor expects.
        sViewsWithIds.put(ViewIds.value, 3);
    }

    public PartialGeneralOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root at 0, found by its tag, and then the three id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PartialGeneralOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the puts above; exchanging the label and value slots would
        // swap which text view the parent treats as which.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No id is accepted, so false is returned for everything.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so the pass is only a reset of the flags.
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
            // Bit 1 marks the pending initial pass that the constructor requests.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
