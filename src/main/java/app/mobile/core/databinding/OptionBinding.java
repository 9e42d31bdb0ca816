/*
 * Abstract binding for a push addressee option. It adds a toggle switch and an included header
 * binding on top of ButtonSectionBinding. The constructor registers the header as a contained
 * binding of this one instead of leaving it independent.
 */
package app.mobile.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_push_workshop_addressee_option, one addressee option of a push:
 * the included option row and its toggle.
 */
public abstract class OptionBinding extends app.ui.binding.ButtonSectionBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggle;
    @NonNull
    public final app.ui.binding.AddresseeBinding header;

    protected OptionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.SwitchCompat toggle
            , app.ui.binding.AddresseeBinding header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.header = header;
        setContainedBinding(this.header);
    }
}
