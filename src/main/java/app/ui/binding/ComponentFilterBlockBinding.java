/*
 * Holds the option grid and the name text of one filter block as final fields, each assigned once
 * by this constructor on behalf of the subclass that maps the layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_filter_block, one filter block: the vocabulary name over the
 * grid its options are laid out in.
 */
public abstract class ComponentFilterBlockBinding extends ViewDataBinding {
    @NonNull
    public final androidx.gridlayout.widget.GridLayout layouts;
    @NonNull
    public final android.widget.TextView vocabularyName;

    /**
     * The binding component, root and local field count go to the parent unchanged, and the two
     * views are stored after it returns.
     */
    protected ComponentFilterBlockBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.gridlayout.widget.GridLayout layouts
            , android.widget.TextView vocabularyName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layouts = layouts;
        this.vocabularyName = vocabularyName;
    }
}
