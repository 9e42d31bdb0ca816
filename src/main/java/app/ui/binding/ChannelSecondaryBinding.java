/*
 * Gives direct access to the channel workshop's secondary section: the included type option's own
 * binding, the two switches and the publicity option layout, all passed in by a subclass and kept
 * in final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_channel_workshop_section_secondary: the channel type option
 * (an included option row) and the publicity and notify-me switches.
 */
public abstract class ChannelSecondaryBinding extends ViewDataBinding {
    @NonNull
    public final app.ui.binding.AddresseeBinding channelTypeOption;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat notifyMeSwitcher;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat publicitySwitcher;
    @NonNull
    public final android.widget.LinearLayout publicityOption;

    protected ChannelSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.AddresseeBinding channelTypeOption
            , androidx.appcompat.widget.SwitchCompat notifyMeSwitcher
            , androidx.appcompat.widget.SwitchCompat publicitySwitcher
            , android.widget.LinearLayout publicityOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.channelTypeOption = channelTypeOption;
        // Linking the included option binding as contained passes this binding's lifecycle owner
        // on to it; the field is assigned first so the link uses the stored instance.
        setContainedBinding(this.channelTypeOption);
        this.notifyMeSwitcher = notifyMeSwitcher;
        this.publicitySwitcher = publicitySwitcher;
        this.publicityOption = publicityOption;
    }
}
