/*
 * Holds a footer's label and two included time-counter plate bindings. Each plate is passed to
 * setContainedBinding, which marks this binding as the plate's container, so the plate's rebind
 * requests are routed through this one. The label is only stored, and no variable is declared at
 * this level.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_time_counter_vm_footer, the time counter as a footer: the label
 * and the two plates.
 */
public abstract class TimeCounterFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final app.databinding.ComponentTimeCounterPlateBinding plate1;
    @NonNull
    public final app.databinding.ComponentTimeCounterPlateBinding plate2;

    protected TimeCounterFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView label
            , app.databinding.ComponentTimeCounterPlateBinding plate1
            , app.databinding.ComponentTimeCounterPlateBinding plate2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.plate1 = plate1;
        setContainedBinding(this.plate1);
        this.plate2 = plate2;
        setContainedBinding(this.plate2);
    }
}
