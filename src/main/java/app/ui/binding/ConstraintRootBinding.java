/*
 * Abstract base binding whose only field is the constraint layout root, passed in last by the
 * subclass constructor after five image views; it declares no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    protected ConstraintRootBinding(Object _bindingComponent, View _root, int localFieldCount
        , ImageView bookmarkedRowAction, ImageView statsRowDislike
        , ImageView shareRowDislike, ImageView secondaryTitleRowLike
        , ImageView secondaryTitleRowAction, ConstraintLayout root) {
        super(_bindingComponent, _root, localFieldCount);
        this.root = root;
    }
}
