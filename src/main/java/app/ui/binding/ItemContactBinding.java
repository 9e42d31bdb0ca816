/*
 * Binds the contact card layout. mapBindings resolves a root FrameLayout and ten tagged views, and
 * the constructor hands those ten to CardDetailBinding in that class's parameter order. There are
 * no variables or expressions, so binding reduces to one pending bit, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/item_contact, the contact card (CardDetailBinding): its tagged views are card 1,
 * container 2, icon 3, avatar 4, title 5, subtitle 6, caption 7, detail 8, state 9 and overflow 10.
 * Nothing is bound by expression; ListAdapterHelper fills the views from code.
 */
public class ItemContactBinding extends CardDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final FrameLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Both tables are null, so all 11 slots are filled from tagged views in the layout.
        sViewsWithIds = null;
    }

    public ItemContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Size 11: the root at slot 0 plus the ten tagged views in slots 1 to 10.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ItemContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is slots 3, 4, 1, 2, 5, 10, then 6 to 9. A ClassCastException at
        // inflation means a cast here no longer matches the view type at that slot.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (ImageView) bindings[4], (CardView) bindings[1],
                (ConstraintLayout) bindings[2], (TextView) bindings[5], (ImageView) bindings[10], (TextView) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is reported as not set.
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
            // Any nonzero value makes hasPendingBindings return true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
