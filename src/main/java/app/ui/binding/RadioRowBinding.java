/*
 * Abstract base for a binding whose only exposed view is a RadioButton, stored as text; it
 * declares no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioRowBinding extends ViewDataBinding {

    public final android.widget.RadioButton text;

    protected RadioRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
}
