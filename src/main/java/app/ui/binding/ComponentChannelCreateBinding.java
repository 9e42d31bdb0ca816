/*
 * Gathers the channel create screen's views as public fields, among them the binding of an
 * included participants layout, and keeps a channel model variable. A concrete subclass maps the
 * views, passes them to the constructor and implements setComponent.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_channel_create: the topic and description fields, the
 * create button and the included participant list of the channel create screen.
 */
public abstract class ComponentChannelCreateBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View borderBtn;
    @NonNull
    public final android.widget.Button createButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText descriptionInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout descriptionLayout;
    /**
     * A binding of an included layout, not a plain view; the constructor links it to this binding.
     */
    @NonNull
    public final app.ui.binding.ClickableListBinding participants;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText topicInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout topicInputLayout;

    @Bindable
    protected app.channel.create.ChannelCreateComponent channelModel;

    /**
     * The two TextInputEditText parameters share a type, as do the two TextInputLayout ones, so
     * swapping arguments would compile but put the wrong view in a field.
     */
    protected ComponentChannelCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View borderBtn
            , android.widget.Button createButton
            , com.google.android.material.textfield.TextInputEditText descriptionInput
            , com.google.android.material.textfield.TextInputLayout descriptionLayout
            , app.ui.binding.ClickableListBinding participants
            , com.google.android.material.textfield.TextInputEditText topicInput
            , com.google.android.material.textfield.TextInputLayout topicInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderBtn = borderBtn;
        this.createButton = createButton;
        this.descriptionInput = descriptionInput;
        this.descriptionLayout = descriptionLayout;
        this.participants = participants;
        // Links the included participants binding to this one as its container as soon as the
        // field is assigned.
        setContainedBinding(this.participants);
        this.topicInput = topicInput;
        this.topicInputLayout = topicInputLayout;
    }

    /**
     * Declared here only; the subclass provides the body.
     */
    public abstract void setComponent(@Nullable app.channel.create.ChannelCreateComponent component);
}
