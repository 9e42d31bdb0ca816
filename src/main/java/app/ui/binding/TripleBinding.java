/*
 * Abstract data binding base built from four included bindings, one LabeledTextBinding picker and
 * three TwoLineTextBinding rows. Each is stored and then registered as a contained child, and a
 * GarteRixComponent variable is set through setComponent.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.garterix.GarteRixComponent;

public abstract class TripleBinding extends ViewDataBinding {
    public final LabeledTextBinding actionTypePicker;
    public final TwoLineTextBinding byUser;
    public final TwoLineTextBinding byGroup;
    public final TwoLineTextBinding byRole;

    protected TripleBinding(Object bindingComponent, View root, int localFieldCount,
        LabeledTextBinding actionTypePicker
        , TwoLineTextBinding byUser
        , TwoLineTextBinding byGroup
        , TwoLineTextBinding byRole) {
        // Each include is registered as contained right after it is stored, so all four are
        // children of this binding before the constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.actionTypePicker = actionTypePicker;
        setContainedBinding(this.actionTypePicker);
        this.byUser = byUser;
        setContainedBinding(this.byUser);
        this.byGroup = byGroup;
        setContainedBinding(this.byGroup);
        this.byRole = byRole;
        setContainedBinding(this.byRole);
    }

    /**
     * This base declares no protected field for the component.
     */
    public abstract void setComponent(GarteRixComponent component);

}
