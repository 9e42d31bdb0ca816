/*
 * Keeps the channel message field, its layout and the duplicate switch as public final fields,
 * plus one included binding, optionBody, which is registered with setContainedBinding so it is
 * tied to this parent. The ChannelOption model field carries @Bindable, which gives it a BR id for
 * property change notices. Subclasses store and bind the model through setModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_push_workshop_additional_option_channel, the channel option of
 * a push: the included option row, the duplicate-to-channel switch and the channel message field.
 */
public abstract class SwitchFieldBinding extends ViewDataBinding {
    public final com.google.android.material.textfield.TextInputEditText channelMessage;
    public final com.google.android.material.textfield.TextInputLayout channelMessageLayout;
    public final androidx.appcompat.widget.SwitchCompat duplicateSwitcher;
    public final app.ui.binding.AddresseeBinding optionBody;

    @Bindable
    protected app.push.channeloption.ChannelOption mModel;

    protected SwitchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.textfield.TextInputEditText channelMessage
            , com.google.android.material.textfield.TextInputLayout channelMessageLayout
            , androidx.appcompat.widget.SwitchCompat duplicateSwitcher
            , app.ui.binding.AddresseeBinding optionBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelMessage = channelMessage;
        this.channelMessageLayout = channelMessageLayout;
        this.duplicateSwitcher = duplicateSwitcher;
        this.optionBody = optionBody;
        // Registration comes after assignment because it receives the field's value; a child left
        // unregistered is not tied to this parent.
        setContainedBinding(this.optionBody);
    }

    public abstract void setModel(app.push.channeloption.ChannelOption model);
}
