/*
 * Binding for the all-roles control, exposing its single switch as checker.
 */
package app.main.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding of view_role_picker_all_roles_controller: the switch that selects all roles.
 */
public abstract class ViewRolePickerAllRolesControllerBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat checker;

    protected ViewRolePickerAllRolesControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat checker) {
        super(_bindingComponent, _root, _localFieldCount);
        // Never null by the annotation; callers read and toggle it directly.
        this.checker = checker;
    }
}
