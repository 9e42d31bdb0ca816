/*
 * Abstract base for the component_text binding. It exposes the no-data TextView and the
 * LinearLayout container as public final fields, which the subclass constructor sets once from the
 * views that mapBindings found.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_text, a text page: the container its parts attach to and the
 * no-data text.
 */
public abstract class ComponentTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView componentListNoDataText;
    @NonNull
    public final android.widget.LinearLayout innerContent;

    protected ComponentTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView componentListNoDataText
            , android.widget.LinearLayout innerContent) {
        // Only the local field count goes to ViewDataBinding; the two views are assigned after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.componentListNoDataText = componentListNoDataText;
        this.innerContent = innerContent;
    }
}
