/*
 * Binding for the input spinner part that hands its spinner to OptionSpinnerBinding.
 */
package app.main.core.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.OptionSpinnerBinding;

/**
 * Base binding of partial_input_spinner under the name the spinner part uses.
 */
public abstract class PartialInputSpinnerBinding extends OptionSpinnerBinding {

    protected PartialInputSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSpinner spinner) {
        // The spinner is passed unchanged; this class adds no fields.
        super(_bindingComponent, _root, _localFieldCount, spinner);
    }
}
