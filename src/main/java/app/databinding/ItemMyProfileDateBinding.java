/*
 * Concrete binding for a profile date row that shows a DateItem's title and its observable value
 * text. Three dirty bits drive executeBindings. Bit 4 is a full refresh and bit 2 means setItem
 * was called; both refresh title and value. Bit 1 means the ObservableString value changed, and
 * only the value text is refreshed. The value observable is watched as local field 0, so its
 * changes reach onFieldChange and trigger a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.profile.education.DateItem;
import biz.i20.campuzcore.base.databinding.model.ObservableString;

/**
 * Binding for a date field of the profile: its title and the observable date text.
 */
public class ItemMyProfileDateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView title;
    @NonNull
    private final TextView value;
    @Nullable
    private DateItem mItem;
    /**
     * Bit 1 means the item's value observable changed, bit 2 means the item was replaced, and bit
     * 4 means full invalidation.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMyProfileDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ItemMyProfileDateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the item's ObservableString value.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.title = (TextView) bindings[1];
        this.value = (TextView) bindings[2];
        // Clears the tags data binding set while mapping, so they do not stay on the views.
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setItem(@Nullable DateItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 2 makes the next pass redo both the title (mask 6) and the value (mask 7). The
            // value pass also re-registers the new item's observable.
            this.mDirtyFlags |= 2L;
        }
        // Lets listeners on this binding know the item property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingConstants.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.item == variableId) {
            setItem((DateItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only a whole-object change of the value observable counts. Other field ids
                // return false and cause no rebind.
                if (fieldId == BindingConstants._all) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        DateItem item = this.mItem;
        // The mask 6 is item replaced or full refresh. A value change alone (bit 1, for example
        // flags = 1) skips this, so the title is not reset.
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.title, item != null ? item.getTitle() : null);
        }
        // Mask 7 adds bit 1, so the value text also refreshes when only the observable changed. A
        // null item or a null value sets the text to null.
        if ((dirtyFlags & 7L) != 0) {
            ObservableString itemValue = item != null ? item.getValue() : null;
            // Moves the slot-0 listener to the current item's observable and drops it from the
            // previous one, or drops it when the value is null.
            updateRegistration(0, itemValue);
            TextViewBindingAdapter.setText(this.value, itemValue != null ? itemValue.get() : null);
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
            // Bit 4 alone covers both masks, 6 and 7, so one pass redraws everything.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
