/*
 * Abstract base for a divider row binding that adds nothing to ViewDataBinding; the constructor
 * only forwards its three arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_zalvero_event_divider: a divider row with no views of its own.
 */
public abstract class EventDividerBinding extends ViewDataBinding {

    protected EventDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
