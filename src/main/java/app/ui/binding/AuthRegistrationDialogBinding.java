/*
 * Binds the registration dialog layout, whose only mapped view is its root LinearLayout, and
 * accepts one variable, the registration view model. Setting that variable stores it, marks flag 0
 * dirty, notifies listeners of the vm property and asks for a rebind. executeBindings then just
 * clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_zalvero_auth_registration_dialog. No code reads its views, and the view
 * model binds no expression.
 */
public class AuthRegistrationDialogBinding extends RegistrationDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public AuthRegistrationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the size of the bindings array: slot 0 holds the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AuthRegistrationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit before this body runs. This call
        // replaces those bits with bit 1 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the no-variable flag of the mapping below. Bit 0 belongs to vm and is
                // set only by setVm.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted, and the object must be a RegistrationVm or the cast throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (app.databinding.BindingConstants.vm == variableId) {
            setVm((app.auth.registration.RegistrationVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * mVm belongs to the base type. The value is stored before the flag is set and the rebind is
     * queued, so the rebind finds both in place.
     */
    public void setVm(@Nullable app.auth.registration.RegistrationVm vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under the same lock as the setters. A flag set at the
            // same moment is either taken here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
