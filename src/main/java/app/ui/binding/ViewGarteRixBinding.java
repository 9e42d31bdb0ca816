/*
 * Maps the access picker into five slots: the LinearLayout root at 0 and four included option
 * layouts at 1 to 4, which go to TripleBinding as child bindings. Each child is registered with
 * setContainedBinding, and invalidateAll, hasPendingBindings and executeBindings all repeat their
 * work on the four children. setComponent stores the component, marks value 1 and requests a
 * rebind, but nothing in this class reads the component; a pass only clears the flags and runs the
 * children's passes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingConstants;
import app.databinding.LayoutIds;
import app.garterix.GarteRixComponent;

/**
 * Binding for the access picker: the action type row and the rows that pick by user, group
 * and role; the component is the variable.
 */
public class ViewGarteRixBinding extends TripleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private GarteRixComponent mComponent;
    /**
     * Value 1 marks a new component and 2 the full pass; construction leaves 2, setComponent makes
     * it 3, and executeBindings clears it.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 puts all four includes under the root; slot 1 is a partial_general_option and
        // slots 2 to 4 share partial_general_option2.
        sIncludes.setIncludes(0, new String[]{"partial_general_option", "partial_general_option2", "partial_general_option2", "partial_general_option2"}, new int[]{1, 2, 3, 4}, new int[]{LayoutIds.partial_general_option, LayoutIds.partial_general_option2, LayoutIds.partial_general_option2, LayoutIds.partial_general_option2});
        // No view is found by id, so only the root and the four includes are mapped.
        sViewsWithIds = null;
    }

    public ViewGarteRixBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ViewGarteRixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to LabeledTextBinding and slots 2 to 4 to TwoLineTextBinding, matching
        // the include table.
        super(bindingComponent, root, 0, (LabeledTextBinding) bindings[1], (TwoLineTextBinding) bindings[2], (TwoLineTextBinding) bindings[3], (TwoLineTextBinding) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        setContainedBinding(this.actionTypePicker);
        setContainedBinding(this.byUser);
        setContainedBinding(this.byGroup);
        setContainedBinding(this.byRole);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setComponent(@Nullable GarteRixComponent component) {
        this.mComponent = component;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingConstants.component);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false; a component id with a value of another type fails the cast.
        if (BindingConstants.component == variableId) {
            setComponent((GarteRixComponent) variable);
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
        executeBindingsOn(this.actionTypePicker);
        executeBindingsOn(this.byUser);
        executeBindingsOn(this.byGroup);
        executeBindingsOn(this.byRole);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked in order, and the first with pending work returns true.
        if (this.actionTypePicker.hasPendingBindings()) {
            return true;
        }
        if (this.byUser.hasPendingBindings()) {
            return true;
        }
        if (this.byGroup.hasPendingBindings()) {
            return true;
        }
        if (this.byRole.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Each child is invalidated before this binding requests its own rebind.
        this.actionTypePicker.invalidateAll();
        this.byUser.invalidateAll();
        this.byGroup.invalidateAll();
        this.byRole.invalidateAll();
        requestRebind();
    }
}
