/*
 * Abstract binding type that declares nothing beyond ViewDataBinding; subclasses pass the
 * component, root view and local field count straight through.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the linear expanding action bar included by ActionBarBinding.
 */
public abstract class ExpandingActionBarLinearBinding extends ViewDataBinding {
    protected ExpandingActionBarLinearBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
