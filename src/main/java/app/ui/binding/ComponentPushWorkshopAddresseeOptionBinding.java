/*
 * Intermediate abstract binding that only forwards the toggle switch and the AddresseeBinding
 * header to OptionBinding.
 */
package app.ui.binding;

import android.view.View;

/**
 * The binding type between OptionBinding and its implementation
 * (layout/component_push_workshop_addressee_option); the views are those of OptionBinding.
 */
public abstract class ComponentPushWorkshopAddresseeOptionBinding extends app.mobile.core.databinding.OptionBinding {

    protected ComponentPushWorkshopAddresseeOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.SwitchCompat toggle
            , app.ui.binding.AddresseeBinding header) {
        // The arguments are passed unchanged and in the same order; this class adds no views of
        // its own.
        super(_bindingComponent, _root, _localFieldCount, toggle, header);
    }
}
