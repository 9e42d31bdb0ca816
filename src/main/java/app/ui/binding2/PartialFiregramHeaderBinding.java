/*
 * Binding that writes two int variables as decimal text into two text views under a LinearLayout
 * root. Each setter stores its value, sets its own dirty bit, notifies property listeners and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and
 * rewrites only the views whose bits are set. invalidateAll sets a third bit that both views
 * respond to.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.comment.binding.BR;

/**
 * Binding for the firegram header of the act screen: the number of fires and the header count.
 */
public class PartialFiregramHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView countView;
    @NonNull
    private final TextView headerCountView;
    private int mCount;
    private int mHeaderCount;
    /**
     * Bit 1 is count, bit 2 is headerCount and bit 4 is a full rebind; all access is under the
     * instance lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public PartialFiregramHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // There is no id table, so the three slots are the root and the two views found by their
        // binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PartialFiregramHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.countView = (TextView) bindings[1];
        this.headerCountView = (TextView) bindings[2];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        this.headerCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setCount(int count) {
        this.mCount = count;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    public void setHeaderCount(int headerCount) {
        this.mHeaderCount = headerCount;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.headerCount);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.count == variableId) {
            // The value is unboxed, so a null or a non-Integer value throws instead of returning
            // false.
            setCount((int) variable);
        } else if (BR.headerCount == variableId) {
            setHeaderCount((int) variable);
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
        int count = this.mCount;
        int headerCount = this.mHeaderCount;
        // 5 is count's bit 1 plus the full-rebind bit 4. For example, after setHeaderCount alone
        // the flags are 2, and 2 & 5 is zero, so this view is left as it is.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.countView, String.valueOf(count));
        }
        // 6 is headerCount's bit 2 plus bit 4; a value of 42 is written as the text "42".
        if ((dirtyFlags & 6L) != 0) {
            TextViewBindingAdapter.setText(this.headerCountView, String.valueOf(headerCount));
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
            // Replaces the pending bits with 4, which both masks above include, so the next pass
            // rewrites both views.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
