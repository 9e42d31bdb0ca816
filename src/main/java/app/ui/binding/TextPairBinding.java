package app.ui.binding;

import android.view.View;

/**
 * The binding type the time counter views hold for their plates (layout/component_time_counter_plate);
 * the views are those of ComponentTimeCounterPlateBinding.
 */
public abstract class TextPairBinding extends app.databinding.ComponentTimeCounterPlateBinding {

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView amount
            , android.widget.ImageView headIcon
            , android.view.View divider
            , android.widget.TextView timeUnit) {
        super(_bindingComponent, _root, _localFieldCount, amount, headIcon, divider, timeUnit);
    }
}
