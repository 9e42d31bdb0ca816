package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a row layout that keeps only its root as a field. The icon, divider, arrow and label
 * are passed in but dropped.
 */
public abstract class ConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    protected ConstraintBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView
        , ConstraintLayout rootLayout
        , View divider
        , ImageView arrowView
        , TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
