/*
 * Binds one contact list row. mapBindings finds the root LinearLayout and six id-tagged views,
 * which go to DetailBinding in slot order. The only variable is the view model, set through
 * setVariable or setViewModel, which stores it, marks flag 0x1 and asks for a rebind.
 * executeBindings takes and clears the flags and nothing more, so setting the view model changes
 * no view here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_user_contacts_list_item, one user contact: name, phone, e-mail, note, the
 * smile and the comment tail. The list item fills them from code, so its view model binds no
 * expression.
 */
public class ComponentUserContactsListItemBindingImpl extends DetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is the root, so the array has 7
        // entries, and the casts in the constructor must follow these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.component_user_contacts_list_item_smile, 1);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_contacts_list_item_email, 2);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_contacts_list_item_username, 3);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_contacts_list_item_phone, 4);
        sViewsWithIds.put(app.databinding.ViewIds.comment_tail, 5);
        sViewsWithIds.put(app.databinding.ViewIds.component_user_contacts_list_item_note, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ComponentUserContactsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ComponentUserContactsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, distinct from 0x1 for the view model; invalidateAll
                // assigns it rather than OR-ing it in.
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
        // Any other variable id returns false, so generic callers can tell that this layout does
        // not declare the variable.
        if (app.databinding.BindingConstants.viewModel == variableId) {
            setViewModel((ui.contacts.UserContactsListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ui.contacts.UserContactsListItem viewModel) {
        // The field is inherited from DetailBinding. It is written before the flag is set, so a
        // rebind already sees the new value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(app.databinding.BindingConstants.viewModel);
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
            // Consumes flags 0x1 and 0x2 together; with no expressions, both lead to the same
            // empty pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
