package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentFilterBlockBinding and its implementation
 * (layout/component_filter_block); the views are those of ComponentFilterBlockBinding.
 */
public abstract class GridTextBinding extends ComponentFilterBlockBinding {

    protected GridTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.gridlayout.widget.GridLayout layouts
            , android.widget.TextView vocabularyName) {
        super(_bindingComponent, _root, _localFieldCount, layouts, vocabularyName);
    }
}
