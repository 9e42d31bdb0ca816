/*
 * Maps the accesses layout: a LinearLayout root, with the tab strip and pager exposed as public
 * fields for the component's code. setComponent stores the component, raises bit 0x1 and schedules
 * a pass, and getComponent returns what was stored; executeBindings only clears the flags, so no
 * view changes here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_accesses: the section tabs over their pager. The component sets up the
 * pager from code, so its variable binds no expression.
 */
public class ComponentAccessesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets its slot in the bindings array: tabs to 1, pager to 2, leaving 0 for the
        // root.
        sViewsWithIds.put(app.databinding.ViewIds.tabs, 1);
        sViewsWithIds.put(app.databinding.ViewIds.pager, 2);
    }
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private biz.welvavan.app.ng.engine.component.accessescomponent.AccessesComponent mComponent;

    public ComponentAccessesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 matches the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ComponentAccessesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing here is watched for changes.
        super(bindingComponent, root, 0);
        this.tabs = (com.google.android.material.tabs.TabLayout) bindings[1];
        this.pager = (androidx.viewpager.widget.ViewPager) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, dropping any other pending bit.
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
        // Other ids are rejected with false; a value of another type under the component id fails
        // at the cast.
        if (app.databinding.BindingConstants.component == variableId) {
            setComponent((biz.welvavan.app.ng.engine.component.accessescomponent.AccessesComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable biz.welvavan.app.ng.engine.component.accessescomponent.AccessesComponent component) {
        // Stored even when null, in which case getComponent then returns null.
        this.mComponent = component;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.databinding.BindingConstants.component);
        super.requestRebind();
    }

    @Nullable
    public biz.welvavan.app.ng.engine.component.accessescomponent.AccessesComponent getComponent() {
        // Returns the last value given to setComponent, or null before any call.
        return mComponent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Example: setComponent leaves flags at 0x1, so hasPendingBindings is true; this pass
            // sets them back to 0.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
