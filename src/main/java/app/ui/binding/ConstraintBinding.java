package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_watch_all, the watch-all row: the row itself (the button) is
 * kept as a field; the icon, divider, arrow and label are passed in but dropped.
 */
public abstract class ConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout watchAllButton;

    protected ConstraintBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView
        , ConstraintLayout watchAllButton
        , View divider
        , ImageView arrowView
        , TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.watchAllButton = watchAllButton;
    }

}
