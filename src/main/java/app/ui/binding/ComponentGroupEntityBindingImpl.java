/*
 * Maps a coordinator root and five id views into a six-slot array and passes the five to the
 * tabbed pager parent in that parent's parameter order. The model variable is accepted through
 * setVariable and routed to setScreenModel, which keeps nothing and requests no pass. The dirty
 * state is only what invalidateAll sets and executeBindings clears, so hasPendingBindings is true
 * between construction or an invalidateAll call and the next pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.ViewIds;
import app.group.screen.GroupEntityComponent;

/**
 * Concrete binding for a tabbed pager layout. Its model variable, a GroupEntityComponent, binds
 * nothing.
 */
public class ComponentGroupEntityBindingImpl extends TabbedPagerBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 hold toolbar, content, options container, tabs and pager. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.pinner, 1);
        sViewsWithIds.put(ViewIds.inner_content, 2);
        sViewsWithIds.put(ViewIds.options_container, 3);
        sViewsWithIds.put(ViewIds.tabs, 4);
        sViewsWithIds.put(ViewIds.pager, 5);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public ComponentGroupEntityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 6 equals the root plus five mapped ids. Adding an id without raising it
        // would overflow the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ComponentGroupEntityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the parent's parameter order, not in slot order. For example, slot
        // 2 (the inner content) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Slot 0 is the coordinator root, which is held only here and not passed to the parent.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag is cleared before setRootTag, so the root carries this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The binding is marked dirty on creation, so the first pass always runs.
        invalidateAll();
    }

    /**
     * A value of another type throws ClassCastException in the cast instead of making the method
     * return false. A null model passes the cast and is handed on.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the model id is handled. Other ids return false.
        if (BindingConstants.model == variableId) {
            setScreenModel((GroupEntityComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps nothing, sets no dirty bit and requests no pass, so setting a model leaves
     * hasPendingBindings as it was.
     */
    @Override
    public void setScreenModel(GroupEntityComponent ScreenModel) {
        // the layout binds no expression to this variable
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the dirty state.
            mDirtyFlags = 0;
        }
    }
    /**
     * True from construction or an invalidateAll call until executeBindings runs, since nothing
     * else sets the flags.
     */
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
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value is enough to report pending bindings until the next execution.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
