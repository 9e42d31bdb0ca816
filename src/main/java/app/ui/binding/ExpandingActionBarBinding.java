/*
 * Abstract binding type with no views or variables of its own; the constructor just forwards the
 * component, root and field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the expanding action bar included by ActionBarBinding.
 */
public abstract class ExpandingActionBarBinding extends ViewDataBinding {
    protected ExpandingActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
