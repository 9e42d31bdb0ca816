/*
 * Binds the role picker layout, whose root LinearLayout holds two included layouts (the all-roles
 * controller and the choices list), a divider view and an accept button. The static tables tell
 * mapBindings where each view lands in the bindings array, and the constructor hands those entries
 * to the base. This binding has no variables or observed fields of its own. Its work is to carry
 * one dirty flag and to forward execution, pending checks and invalidation to the two included
 * bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.databinding.ViewIds;
import app.main.core.databinding.ViewRolePickerAllRolesControllerBinding;

/**
 * Binding for the role picker dialog: the "all roles" switch, the choices, a divider and the
 * accept button.
 */
public class ActionsBinding extends ViewFensaTecBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the root that holds the includes. The two layouts land at slots 1 and 2, so
        // the constructor reads the controller from bindings[1] and the choices from bindings[2].
        sIncludes.setIncludes(0, new String[]{"view_role_picker_all_roles_controller", "saas_multiple_choice"}, new int[]{1, 2}, new int[]{LayoutIds.view_role_picker_all_roles_controller, LayoutIds.saas_multiple_choice});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 3);
        sViewsWithIds.put(ViewIds.accept, 4);
    }

    public ActionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // 5 is the size of the bindings array: root, two includes, divider and accept, in slots 0
        // to 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ViewRolePickerAllRolesControllerBinding) bindings[1], (LinearBinding) bindings[2], (View) bindings[3], (Button) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Registering the included bindings makes this binding their container, so their rebinds
        // are driven through it.
        setContainedBinding(this.allRolesController);
        setContainedBinding(this.choices);
        // The tag was needed only by mapBindings. setRootTag then stores this binding on the root
        // view, so the binding can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused.
        return false;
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
        // Only the included bindings have work to do. They run after the flags are cleared,
        // controller first, then choices.
        executeBindingsOn(this.allRolesController);
        executeBindingsOn(this.choices);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here too, so a caller checking
        // this binding sees the whole tree.
        if (this.allRolesController.hasPendingBindings()) {
            return true;
        }
        if (this.choices.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 marks this binding dirty. Both includes are invalidated too before
            // one rebind is requested.
            this.mDirtyFlags = 1L;
        }
        this.allRolesController.invalidateAll();
        this.choices.invalidateAll();
        requestRebind();
    }
}
