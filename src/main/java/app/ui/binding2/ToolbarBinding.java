/*
 * Abstract binding that exposes a toolbar layout's root ConstraintLayout, its title TextView and
 * its Toolbar as public fields, all set once in the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final Toolbar toolbar;

    /**
     * Each argument is stored as given, so a subclass must pass the views in the order root
     * layout, title, toolbar.
     */
    protected ToolbarBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                             TextView titleView, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
}
