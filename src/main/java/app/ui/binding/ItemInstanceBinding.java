/*
 * Binds one instance row: three image views and a title text go to the base class, and the single
 * variable, item, feeds the title. setItem stores the model, sets dirty bit 1, notifies observers
 * and requests a rebind. executeBindings later takes a snapshot of the flags under the lock and
 * writes the instance name into the title. invalidateAll uses a separate bit, 2, so that the first
 * pass also writes the title when no item has been set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.menu.saas.image.SaasInstanceItem;

/**
 * Binding for one app instance in the instance list: the item loads the logo, the name is
 * bound from the instance.
 */
public class ItemInstanceBinding extends ImageCardBinding2 {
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
        sViewsWithIds.put(ViewIds.image, 1);
        sViewsWithIds.put(R.id.image_two, 2);
        // Slot 3 is absent here because the title is found by its binding tag rather than by id.
        // Slot 0 is the root, and the array holds five slots.
        sViewsWithIds.put(R.id.image_three, 4);
    }

    public ItemInstanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemInstanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in slot order 1, 2, 3, 4, so the title, slot 3, comes between the
        // second and third images.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag on the title, which carries an expression, after mapping.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable SaasInstanceItem item) {
        // The model is stored before the flag is set, so a pass that sees bit 1 also reads the new
        // item.
        this.itemModel = item;
        synchronized (this) {
            // The bit is ORed in, so a pending invalidate bit 2 survives.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            // The cast throws ClassCastException if the value is not a SaasInstanceItem. A null
            // value is passed through as null.
            setItem((SaasInstanceItem) variable);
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
            // Flags are copied and cleared inside one lock. A setItem that runs during the pass
            // sets a new bit and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SaasInstanceItem item = this.itemModel;
        // Mask 3 covers bit 1 (item set) and bit 2 (invalidateAll). For example, after a setItem
        // alone the flags are 1, and 1 & 3 = 1, so the title is rewritten.
        if ((dirtyFlags & 3L) != 0) {
            // A null item clears the title text.
            TextViewBindingAdapter.setText(this.titleText, item != null ? item.getInstance().getName() : null);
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
            // The invalidate bit is kept apart from the item bit, yet both pass the mask 3 test in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
