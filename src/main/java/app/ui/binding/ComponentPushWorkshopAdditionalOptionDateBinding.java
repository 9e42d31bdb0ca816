/*
 * Base binding for layout/component_push_workshop_additional_option_date: an included
 * AddresseeBinding row, a send-now switch and a DateOption vm. Subclasses implement setVm.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_push_workshop_additional_option_date, the send date option of
 * a push: the included option row and the send-now switch, with the date option as its vm.
 */
public abstract class ComponentPushWorkshopAdditionalOptionDateBinding extends ViewDataBinding {
    /**
     * The included row's own binding; it is registered as contained, so it is run together with
     * this one.
     */
    public final app.ui.binding.AddresseeBinding optionBody;
    public final androidx.appcompat.widget.SwitchCompat sendNowSwitcher;

    @Bindable
    protected app.fenririo.date.DateOption mVm;

    protected ComponentPushWorkshopAdditionalOptionDateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.AddresseeBinding optionBody
            , androidx.appcompat.widget.SwitchCompat sendNowSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionBody = optionBody;
        // Registering the included binding lets this binding's pending-binding pass also execute
        // the child's bindings.
        setContainedBinding(this.optionBody);
        this.sendNowSwitcher = sendNowSwitcher;
    }

    /**
     * Subclasses store the vm in mVm and schedule the rebind that applies it.
     */
    public abstract void setVm(app.fenririo.date.DateOption vm);
}
