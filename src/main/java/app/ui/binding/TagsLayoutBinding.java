/*
 * Abstract base for a binding whose only view is a FlexboxLayout, exposed as root; it declares no
 * variables, so callers work with the layout directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TagsLayoutBinding extends ViewDataBinding {

    public final com.google.android.flexbox.FlexboxLayout root;

    protected TagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
