/*
 * Abstract binding base that keeps one spacer view, handed in by a concrete subclass's
 * constructor, as the public dividerView field so callers can reach the divider directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one spacer view used as a divider.
 */
public abstract class PartialDividerBinding extends ViewDataBinding {
    public final View dividerView;

    protected PartialDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View Space
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter named Space is stored as dividerView.
        this.dividerView = Space;
    }
}
