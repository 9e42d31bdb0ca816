/*
 * Stores the four views and bindings a subclass hands in as public final fields, after passing the
 * component, root and local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.main.core.databinding.ViewRolePickerAllRolesControllerBinding;

/**
 * Base binding of view_role_picker: the "all roles" switch, the included choice list, a divider
 * and the accept button.
 */
public abstract class ViewFensaTecBinding extends ViewDataBinding {
    /**
     * Binding of the included controller layout, rather than a single view.
     */
    @NonNull
    public final ViewRolePickerAllRolesControllerBinding allRolesController;
    /**
     * Also a binding, so its views are reached through it; divider and accept are plain views.
     */
    @NonNull
    public final LinearBinding choices;
    @NonNull
    public final View divider;
    @NonNull
    public final Button accept;

    protected ViewFensaTecBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewRolePickerAllRolesControllerBinding allRolesController, LinearBinding choices, View divider, Button accept) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allRolesController = allRolesController;
        this.choices = choices;
        this.divider = divider;
        this.accept = accept;
    }
}
