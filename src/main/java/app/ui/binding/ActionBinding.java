/*
 * Declares a binding base that adds no views or variables of its own. It exists only as a typed
 * base for the included row.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the action row included by SwitchBinding2.
 */
public abstract class ActionBinding extends ViewDataBinding {
    protected ActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
