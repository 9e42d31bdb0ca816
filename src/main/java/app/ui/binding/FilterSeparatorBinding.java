/*
 * Only passes the binding component, root and local field count to ViewDataBinding, since the
 * separator has no views or variables to hold.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of item_filter_separator: a separator line with no views of its own.
 */
public abstract class FilterSeparatorBinding extends ViewDataBinding {

    protected FilterSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
