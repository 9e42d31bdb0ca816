/*
 * Shows a subtitle item's title in a layout whose root is itself the text view. setItem stores the
 * item and sets a dirty bit, and executeBindings writes the title when the item was set or
 * everything was invalidated. The title is read once per pass and not observed, so a change inside
 * the same item shows only after setItem or invalidateAll runs again.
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
import contacts.SubtitleItem;

/**
 * Binding for a subtitle row: the item is the variable and its title is shown in the root text
 * view.
 */
public class ItemSubtitleBinding extends EmptyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final TextView titleView;
    @Nullable
    private SubtitleItem mItem;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemSubtitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The root is the TextView, so slot 0 is the only mapped view.
        this.titleView = (TextView) bindings[0];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable SubtitleItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 1 marks a new item; bit 2 is the invalidation bit.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            // A value that is not a SubtitleItem fails this cast. Other ids are refused.
            setItem((SubtitleItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so changes inside the item never arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubtitleItem item = this.mItem;
        // Either bit triggers the write: after setItem the flags are 1 and 1 & 3 is 1, and after
        // invalidateAll they are 2 and 2 & 3 is 2. A null item clears the text.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, item != null ? item.getTitle() : null);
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
            // Replaces any pending item bit, since bit 2 alone already rewrites the title.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
