/*
 * Declares no views or variables. The constructor only passes the binding component, the root and
 * the local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of a button section included twice by DualButtonBinding (the addressee options of a push:
 * app.mobile.core.databinding.OptionBinding is one).
 */
public abstract class ButtonSectionBinding extends ViewDataBinding {
    protected ButtonSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
