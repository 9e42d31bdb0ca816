/*
 * Binds one user row of a list. mapBindings collects the root FrameLayout and eight id-tagged
 * views, including layout_view from the campuzcore library, and the constructor hands them to the
 * library's ComponentUserListItemBinding in slot order. setItem stores the ListUserComponent, sets
 * flag 0x1 and sends a property notification. executeBindings does nothing but clear the dirty
 * flags, so the item drives no view in this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_user_list_item, one user of a list: portrait, name, profession, badges and
 * the selection check box. The list component fills them from code, so its item binds no expression.
 */
public class ComponentUserListItemBindingImpl extends app.client.core.databinding.ComponentUserListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 follow the order in which the superclass constructor takes its views;
        // changing an index here means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.databinding.ViewIds.badge, 1);
        sViewsWithIds.put(app.databinding.ViewIds.badges, 2);
        sViewsWithIds.put(app.databinding.ViewIds.card, 3);
        sViewsWithIds.put(app.databinding.ViewIds.checkbox, 4);
        sViewsWithIds.put(app.databinding.ViewIds.portrait, 5);
        sViewsWithIds.put(app.databinding.ViewIds.title, 6);
        sViewsWithIds.put(biz.i20.campuzcore.R.id.layout_view, 7);
        sViewsWithIds.put(app.databinding.ViewIds.profession, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private app.ui.list.user.ListUserComponent mItem;

    public ComponentUserListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ComponentUserListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Schedules the first pass with the 0x2 flag, replacing the all-ones initial
                // value.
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
        // Only the item id is accepted; an object of the wrong type fails at the cast in this
        // branch with ClassCastException.
        if (app.databinding.BindingConstants.item == variableId) {
            setItem((app.ui.list.user.ListUserComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable app.ui.list.user.ListUserComponent item) {
        // The item is stored before flag 0x1 is set under the lock, so a rebind triggered
        // elsewhere sees it.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count is 0), so no field change ever
        // calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags 0x1 and 0x2 are cleared at once; there are no bound expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
