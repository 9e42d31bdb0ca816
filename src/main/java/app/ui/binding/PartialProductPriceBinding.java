/*
 * Wraps one product price row: a linear root plus a button and three text views, found by id and
 * passed to ButtonPanelBinding. No variable is declared, so setVariable always returns false.
 * executeBindings only clears the single dirty bit set by invalidateAll, and nothing in this class
 * writes to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.databinding.ViewIds;

/**
 * Binding for one price of a product: title, description, price and the buy button, filled by
 * the price list part.
 */
public class PartialProductPriceBinding extends ButtonPanelBinding {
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
        // The button is keyed by R.id while the text views use ViewIds. Slots 1 to 4 must follow
        // the constructor's casts: button, title, description, price.
        sViewsWithIds.put(R.id.primary_button, 1);
        sViewsWithIds.put(ViewIds.title, 2);
        sViewsWithIds.put(ViewIds.description, 3);
        sViewsWithIds.put(ViewIds.price, 4);
    }

    public PartialProductPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Five slots: the root at 0 and the four id-mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PartialProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This always returns false, because the class defines no variable id to match.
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
            // This sets the only dirty bit. hasPendingBindings stays true until the next
            // executeBindings resets it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
