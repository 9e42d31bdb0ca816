/*
 * Binds a layout whose root is a RecyclerView and accepts one variable, the stream choice dialog.
 * Setting it stores the value in the superclass field, ORs in bit 1, announces the listItem
 * property and schedules a rebind. invalidateAll instead assigns bit 2. executeBindings clears all
 * bits and never writes to the list.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.client.core.databinding.ViewChooseStreamDialogBinding;
import app.databinding.BindingConstants;
import app.stream.list.StreamChooseDialog;

/**
 * Binding for the stream choice dialog: its list, set up by the dialog.
 */
public class RoleListBinding extends ViewChooseStreamDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Value 1 means the list item changed and value 2 means a full invalidation; any non-zero
     * value makes hasPendingBindings return true.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RoleListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private RoleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setListItem(@Nullable StreamChooseDialog listItem) {
        // Null is accepted and stored like any other value.
        this.mListItem = listItem;
        synchronized (this) {
            // ORed in, so a pending invalidation is kept: after the constructor's invalidateAll
            // (2), setListItem leaves the flags at 3.
            this.mDirtyFlags |= 1L;
        }
        // The property id is announced to listeners before the rebind is scheduled.
        notifyPropertyChanged(BindingConstants.listItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the listItem id is handled. A value of another type under that id fails the cast
        // with ClassCastException.
        if (BindingConstants.listItem == variableId) {
            setListItem((StreamChooseDialog) variable);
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
            // Assigns rather than ORs, so a pending item bit is overwritten. Both bits lead to the
            // same rebind, which only clears them.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
