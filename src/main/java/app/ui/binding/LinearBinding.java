package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout that exposes only its root.
 */
public abstract class LinearBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected LinearBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

}
