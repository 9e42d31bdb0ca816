/*
 * Binds a single TextView, which is also the layout root, from two variables: title becomes its
 * text and color becomes its background. Each setter stores the value in the base, sets its own
 * bit (1 for title, 2 for color), notifies listeners and requests a rebind; invalidateAll sets bit
 * 4 for a full pass. executeBindings copies and clears the bits, writes the text when bit 1 or 4
 * is set and writes the background when bit 2 or 4 is set. A colour change alone therefore leaves
 * the text untouched.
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
 * Binding for a role badge: the role title on a background of the role colour.
 */
public class UserRoleBadgeBinding extends ViewStringBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public UserRoleBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // A one-element array is enough because the TextView is the root and nothing is looked up
        // by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private UserRoleBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root TextView becomes the base's view field, so view and the root are the same
        // object.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.title);
        super.requestRebind();
    }

    @Override
    public void setColor(int color) {
        this.color = color;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingConstants.color);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingConstants.title == variableId) {
            setTitle((String) variable);
        } else if (BindingConstants.color == variableId) {
            // This is an unboxing cast: a null value under the color id throws
            // NullPointerException, and a non-Integer value throws ClassCastException.
            setColor((int) variable);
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
        String title = this.title;
        int color = this.color;
        // The mask 5 combines bits 1 and 4, which setTitle and invalidateAll set. For example,
        // flags of 2 from setColor alone give 2 & 5 = 0, so the text is skipped.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText((TextView) this.view, title);
        }
        // The mask 6 combines bits 2 and 4. For example, flags of 4 from invalidateAll give 4 & 6
        // = 4, so the background is painted with whatever color currently holds.
        if ((dirtyFlags & 6L) != 0) {
            this.view.setBackgroundColor(color);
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
            // This assigns rather than ORs, because 4 alone already triggers both writes, so bits
            // 1 and 2 would add nothing.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
