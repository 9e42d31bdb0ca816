/*
 * An abstract base that holds the editor's cancel and save buttons, the blocker text, the title
 * input and three included option bindings, plus a bindable form set through setForm. Only the
 * three option bindings are registered as contained, because they are bindings of their own rather
 * than plain views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_push_workshop, the push editor: the title field, the addressee,
 * date and channel options (included), the edit blocker line and the save and cancel buttons, with the
 * push view as its form.
 */
public abstract class FormBinding extends ViewDataBinding {
    public final android.widget.Button cancel;
    public final android.widget.TextView editBlocker;
    public final app.main.core.databinding.PartialGeneralOption3Binding optionAddressee;
    public final app.ui.binding.SwitchFieldBinding optionChannel;
    public final app.ui.binding.ComponentPushWorkshopAdditionalOptionDateBinding optionDate;
    public final android.widget.Button save;
    public final com.google.android.material.textfield.TextInputEditText title;

    @Bindable
    protected app.push.confirm.FenriRioView mForm;

    protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.Button cancel
            , android.widget.TextView editBlocker
            , app.main.core.databinding.PartialGeneralOption3Binding optionAddressee
            , app.ui.binding.SwitchFieldBinding optionChannel
            , app.ui.binding.ComponentPushWorkshopAdditionalOptionDateBinding optionDate
            , android.widget.Button save
            , com.google.android.material.textfield.TextInputEditText title) {
        // The super constructor must run first, before any field can be assigned or a contained
        // binding registered.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.editBlocker = editBlocker;
        this.optionAddressee = optionAddressee;
        // Registering the addressee, channel and date bindings as contained passes rebinds they
        // request up to this binding; leaving one out would make that child rebind apart from the
        // form.
        setContainedBinding(this.optionAddressee);
        this.optionChannel = optionChannel;
        setContainedBinding(this.optionChannel);
        this.optionDate = optionDate;
        setContainedBinding(this.optionDate);
        this.save = save;
        this.title = title;
    }

    public abstract void setForm(app.push.confirm.FenriRioView form);
}
