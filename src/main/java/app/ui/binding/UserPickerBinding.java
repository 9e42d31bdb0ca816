/*
 * Binds a LinearLayout-rooted user picker made of three included layouts, which TripleItemBinding
 * exposes as relTypes, pickerSearch and pickerResult. Using the include table, mapBindings creates
 * child bindings for these layouts in slots 1 to 3. This class passes each lifecycle call on to
 * the children. invalidateAll invalidates each child, executeBindings runs the pending bindings of
 * each child, and hasPendingBindings checks its own flags before checking each child.
 * onFieldChange maps local field ids 0 to 2 to one dirty bit per child, and these bits are cleared
 * on the next executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.picker.userpicker.view.UserRelTypePickerVm;

public class UserPickerBinding extends TripleItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The table has four slots: the root at 0 and the includes at 1 to 3. All three layouts
        // are included into slot 0, and their names, slots and layout ids are listed in matching
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_user_picker_rel_types", "view_picker_search", "view_picker_result"},
                new int[]{1, 2, 3}, new int[]{LayoutIds.view_user_picker_rel_types, LayoutIds.view_picker_search, LayoutIds.view_picker_result});
        sViewsWithIds = null;
    }

    private final LinearLayout mConstraintRoot;
    private long mDirtyFlags = -1L;

    public UserPickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                4, sIncludes, sViewsWithIds));
    }

    private UserPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, numbered 0 to 2 in onFieldChange. Children
        // are passed in superclass order, not slot order: rel types 1, results 3, search 2.
        super(bindingComponent, root, 3
                , (FlexListBinding) bindings[1]
                , (ProgressListBinding3) bindings[3]
                , (SearchBarBinding) bindings[2]
        );
        this.mConstraintRoot = (LinearLayout) bindings[0];
        this.mConstraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onProgressListChanged(ProgressListBinding3 oProgressList, int fieldId) {
        // Only a whole-object change (BindingConstants.all) sets the bit, and returning true tells
        // the framework to schedule a rebind; any other field id returns false.
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0b1;
            }
            return true;
        }
        return false;
    }

    private boolean onFlexListChanged(FlexListBinding oFlexList, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0b10;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchBarChanged(SearchBarBinding oSearchBar, int fieldId) {
        if (fieldId == BindingConstants.all) {
            synchronized (this) {
                mDirtyFlags |= 0b100;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItemModel(UserRelTypePickerVm itemModel) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingConstants.model == variableId) {
            setItemModel((UserRelTypePickerVm) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the progress list (bit 0b1), 1 is the flex list (0b10) and 2 is the search
        // bar (0b100); any other id returns false.
        switch (localFieldId) {
            case 0:
                return onProgressListChanged((ProgressListBinding3) object, fieldId);
            case 1:
                return onFlexListChanged((FlexListBinding) object, fieldId);
            case 2:
                return onSearchBarChanged((SearchBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only this binding's own flags are reset. executeBindingsOn then runs each child's
        // pending bindings in this same pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(relTypes);
        ViewDataBinding.executeBindingsOn(pickerSearch);
        ViewDataBinding.executeBindingsOn(pickerResult);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Example: if its own flags are 0 but the search bar is still dirty, the second child
        // check returns true; if nothing is pending anywhere, the result is false.
        if (relTypes.hasPendingBindings()) {
            return true;
        }
        if (pickerSearch.hasPendingBindings()) {
            return true;
        }
        if (pickerResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is 16, which is none of the three child bits; it is nonzero, so this binding
            // reads as pending until executeBindings clears it.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so a full refresh of this picker also refreshes
        // each included layout before the rebind request.
        relTypes.invalidateAll();
        pickerSearch.invalidateAll();
        pickerResult.invalidateAll();
        requestRebind();
    }
}
