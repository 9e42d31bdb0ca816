/*
 * Binds the relation type picker wrapper layout. The constructor takes the root LinearLayout, the
 * back image and the container frame from mapped slots 0 to 2, and exposes back and container
 * publicly. setDialog stores a RelTypePickerDialog, sets bit 1, notifies and requests a rebind.
 * executeBindings clears the bits without writing to any view. No values are observed, so passes
 * come only from setDialog and invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.picker.userreltype.RelTypePickerDialog;

/**
 * Binding for the relation type picker dialog: the back button and the container the dialog
 * fills; the dialog is the variable.
 */
public class ViewUserRelTypePickerWrapBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView back;
    @NonNull
    public final FrameLayout container;
    @Nullable
    private RelTypePickerDialog mDialog;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Back goes to slot 1 and container to slot 2; slot 0 is the root.
        sViewsWithIds.put(ViewIds.back, 1);
        sViewsWithIds.put(ViewIds.container, 2);
    }

    public ViewUserRelTypePickerWrapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root plus the two views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ViewUserRelTypePickerWrapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed locals, so onFieldChange never reports a change.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.back = (ImageView) bindings[1];
        this.container = (FrameLayout) bindings[2];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setDialog(@Nullable RelTypePickerDialog dialog) {
        // The dialog is stored before bit 1 is set, so the requested rebind sees it.
        this.mDialog = dialog;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.dialog);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the dialog id is accepted; other ids return false, and a value of another type
        // fails the cast.
        if (BindingConstants.dialog == variableId) {
            setDialog((RelTypePickerDialog) variable);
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
            // The pass clears every bit and writes nothing to back or container.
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
            // Assigning bit 2 replaces earlier bits and keeps a pass pending.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
