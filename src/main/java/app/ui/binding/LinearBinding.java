package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of saas_multiple_choice: the layout that holds the choice rows. The multiple choice view
 * model calls it itemContainer, the role picker calls it choices; both name the same layout.
 */
public abstract class LinearBinding extends ViewDataBinding {
    public final LinearLayout itemContainer;
    public final LinearLayout choices;

    protected LinearBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout itemContainer) {
        super(bindingComponent, root, localFieldCount);
        this.itemContainer = itemContainer;
        this.choices = itemContainer;
    }

}
