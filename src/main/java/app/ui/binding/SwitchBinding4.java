package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding4 extends ViewDataBinding {
    public final SwitchCompat toggle;
    public final AddresseeBinding header;
    /**
     * Base binding for a toggle switch over a nested addressee header binding.
     */
    protected SwitchBinding4(Object _bindingComponent, View _root, int localFieldCount
        , SwitchCompat toggle, AddresseeBinding header) {
        super(_bindingComponent, _root, localFieldCount);
        this.toggle = toggle;
        this.header = header;
        // Registers the header so it rebinds with this binding.
        setContainedBinding(this.header);
    }
}
