package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_time_counter_vm_full_screen, the full screen time counter: its
 * label and two plates.
 */
public abstract class DualItemBinding extends ViewDataBinding {
    public final TextView label;
    public final TextPairBinding plate1;
    public final TextPairBinding plate2;

    protected DualItemBinding(Object bindingComponent, View root, int localFieldCount,
        TextView label
        , TextPairBinding plate1
        , TextPairBinding plate2) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.plate1 = plate1;
        // Both pairs are registered as nested bindings so they are bound along with this one.
        setContainedBinding(this.plate1);
        this.plate2 = plate2;
        setContainedBinding(this.plate2);
    }

}
