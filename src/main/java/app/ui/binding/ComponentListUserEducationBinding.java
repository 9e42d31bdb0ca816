/*
 * Holds the filters container of an education filter panel and one variable, the filter component,
 * with the data binding cycle around them. mapBindings fills two slots, the root at 0 and the
 * filters layout at 1, and slot 1 goes to FiltersBinding. setComponent stores the component and
 * marks bit 0x1. invalidateAll marks bit 0x2. executeBindings clears both bits, and nothing in it
 * reads the stored component.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_list_user_education. The component adds the check boxes from code, so
 * its variable binds no expression.
 */
public class ComponentListUserEducationBinding extends FiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The filters layout is the only view found by id, and it goes to slot 1.
        sViewsWithIds.put(app.databinding.ViewIds.filters, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables

    public ComponentListUserEducationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0, located by its tag, and the filters layout at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ComponentListUserEducationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is a linear layout, the same type as the filters view, but it is a separate
        // slot.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the whole-layout bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit, and 0x1 stays reserved for the component variable.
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
        // Only the component id is accepted. Every other id returns false, so the caller knows it
        // was not handled.
        if (app.databinding.BindingConstants.component == variableId) {
            // A null value passes the cast. A value of another type throws ClassCastException.
            setComponent((app.ui.list.component.UserEducationFilterComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComponent(@Nullable app.ui.list.component.UserEducationFilterComponent component) {
        // mComponent is not declared in this class, so the value is kept in the superclass's
        // field.
        this.mComponent = component;
        synchronized(this) {
            // ORed in so that a pending 0x2 stays. For example, both set gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property observers are notified before the rebind is requested.
        notifyPropertyChanged(app.databinding.BindingConstants.component);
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
            dirtyFlags = mDirtyFlags;
            // Both bits are cleared together, so after this pass hasPendingBindings is false until
            // the next change.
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
