/*
 * Binds a menu list item layout. The constructor maps eight slots, reorders seven of them into the
 * parent's constructor and claims the root. The CounterItem set through setVariable or
 * setViewModel is discarded. The dirty flags therefore only track whether the initial or an
 * invalidated pass is still pending, and executeBindings just clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.mobile.core.components.screens.modules.list.menu.counter.CounterItem;

/**
 * Concrete binding for a menu list item with an icon, counter, title and expander. Its CounterItem
 * variable binds nothing.
 */
public class ComponentMenuListItemBindingImpl extends app.databinding.ComponentMenuListItemBinding  {

    /**
     * There are no included layouts, so all eight slots come from the id map and the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven ids map to slots 1 to 7. Slot 0 stays for the FrameLayout root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These slot numbers decide the bindings index that the private constructor casts, so keep
        // both in step when adding a view.
        sViewsWithIds.put(ViewIds.list_item_root, 1);
        sViewsWithIds.put(ViewIds.icon_substrate, 2);
        sViewsWithIds.put(ViewIds.component_menu_list_item_icon, 3);
        sViewsWithIds.put(ViewIds.icon_space, 4);
        sViewsWithIds.put(ViewIds.counter, 5);
        sViewsWithIds.put(ViewIds.title, 6);
        sViewsWithIds.put(ViewIds.expander, 7);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public ComponentMenuListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 8 equals the root plus the seven ids. A mismatch would break mapBindings
        // indexing.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComponentMenuListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. Slot 3 (the icon) goes first and
        // slot 6 (the TightTextView title) goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Space) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (biz.i20.campuzcore.ui.widget.TightTextView) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared so that setRootTag links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initial invalidation guarantees one executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model id is recognised. Other ids return false.
        if (BindingConstants.model == variableId) {
            // The cast accepts null, while a value of another type throws ClassCastException.
            setViewModel((CounterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CounterItem ItemModel) {
        // the layout binds no expression to this variable
    }

    /**
     * The local field count passed up is 0, so nothing registers for changes and this has nothing
     * to apply.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Unlike the other bindings, it doesn't copy the flags first, since no step tests them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, execution only clears the dirty state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending from construction, and after invalidateAll's value 2, until the next
        // executeBindings sets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending until executeBindings runs.
                mDirtyFlags = 2;
        }
        // requestRebind schedules executeBindings; until that runs, hasPendingBindings reports
        // true.
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
