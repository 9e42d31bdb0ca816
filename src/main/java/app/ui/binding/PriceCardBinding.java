/*
 * Maps a product card into five slots: the root card view and four children found by id. All five
 * are handed to the superclass, which exposes them as fields. No variable is declared, so the only
 * state is one dirty bit, which invalidateAll sets and executeBindings clears. Nothing here writes
 * the image, title or price.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.client.core.databinding.ItemProductComponentBinding;
import app.databinding.ViewIds;

/**
 * Binding for a product card; the product item fills the image, title and price.
 */
public class PriceCardBinding extends ItemProductComponentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 1 marks a pending rebind, and every read and write of it takes the lock on this.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These values are slot indices and fix the order used in the constructor: checkbox 1,
        // image 2, title 3, price 4, with the root card in 0.
        sViewsWithIds.put(ViewIds.favorite_btn, 1);
        sViewsWithIds.put(ViewIds.image, 2);
        sViewsWithIds.put(ViewIds.title, 3);
        sViewsWithIds.put(ViewIds.price, 4);
    }

    public PriceCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private PriceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[0], (CheckBox) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // The root is the card itself, reached through the superclass field, so this clears the
        // root's tag after mapping.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is rejected.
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
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
