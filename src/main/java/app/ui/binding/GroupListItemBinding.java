/*
 * Concrete binding of a group-picker item. mapBindings collects the root LinearLayout and three
 * id-marked views, and the private constructor passes the image, name and check box up to
 * ViewGroupPickerItemBinding while keeping the root privately. Nothing is bound, so the only state
 * is a dirty flag set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.databinding.ViewGroupPickerItemBinding;
import app.databinding.ViewIds;

/**
 * Binding for a group of the group picker: its image, name and check box, filled by the holder.
 */
public class GroupListItemBinding extends ViewGroupPickerItemBinding {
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
        // The view with id inner lands at index 1 and is passed up as the ImageView, so the id and
        // the cast must agree.
        sViewsWithIds.put(ViewIds.inner, 1);
        sViewsWithIds.put(ViewIds.checkbox, 2);
        sViewsWithIds.put(ViewIds.name, 3);
    }

    public GroupListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GroupListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image, name and check box in that order, which is why the
        // indexes run 1, 3, 2 rather than in sequence.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (CheckBox) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false for every id tells callers this layout declares no variables.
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
