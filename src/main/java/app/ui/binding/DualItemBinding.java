package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for an item with a title and two text pairs.
 */
public abstract class DualItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextPairBinding primaryPair;
    public final TextPairBinding secondaryPair;

    protected DualItemBinding(Object bindingComponent, View root, int localFieldCount,
        TextView titleText
        , TextPairBinding primaryPair
        , TextPairBinding secondaryPair) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.primaryPair = primaryPair;
        // Both pairs are registered as nested bindings so they are bound along with this one.
        setContainedBinding(this.primaryPair);
        this.secondaryPair = secondaryPair;
        setContainedBinding(this.secondaryPair);
    }

}
