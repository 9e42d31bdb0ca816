/*
 * Abstract data-binding base for a layout whose only kept view is a FrameLayout, exposed as the
 * final field container; it declares no variables.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    public final FrameLayout container;

    /**
     * The container argument is kept in the container field.
     */
    protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
