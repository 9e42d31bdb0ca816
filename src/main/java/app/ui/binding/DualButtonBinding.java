/*
 * Abstract base binding for a layout with a primary and a secondary button and two included
 * button-section bindings; its model variable is typed to the addressee fragment and set through
 * the abstract setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.push.workshop.option.addressee.AddresseeFragment;

public abstract class DualButtonBinding extends ViewDataBinding {
    public final Button primaryButton;
    public final ButtonSectionBinding firstSection;
    public final ButtonSectionBinding secondSection;
    public final Button secondaryButton;
    protected AddresseeFragment model;
    protected DualButtonBinding(Object _bindingComponent, View _root, int localFieldCount
        , Button primaryButton, ButtonSectionBinding firstSection
        , ButtonSectionBinding secondSection, Button secondaryButton) {
        super(_bindingComponent, _root, localFieldCount);
        this.primaryButton = primaryButton;
        this.firstSection = firstSection;
        // Each included section is registered as a child right after its field is set, so rebind
        // requests from either section go through this binding.
        setContainedBinding(this.firstSection);
        this.secondSection = secondSection;
        setContainedBinding(this.secondSection);
        this.secondaryButton = secondaryButton;
    }
    public abstract void setModel(AddresseeFragment model);
}
