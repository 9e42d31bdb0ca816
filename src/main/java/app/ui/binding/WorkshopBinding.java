/*
 * Abstract binding for the channel workshop layout that holds five included-layout bindings and a
 * bindable ChannelWorkshopComponent. The constructor stores each child binding and registers it
 * with setContainedBinding. The static inflate and bind helpers go through DataBindingUtil, which
 * returns the concrete subclass for the layout. Concrete subclasses implement setComponent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_channel_workshop, the channel workshop screen: its primary, secondary,
 * accesses and archive sections and the management buttons, all included layouts.
 */
public abstract class WorkshopBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.ComponentChannelWorkshopSectionPrimaryBinding primarySection;
    @NonNull
    public final app.ui.binding.ChannelSecondaryBinding secondarySection;
    @NonNull
    public final app.ui.binding.AccessesSectionBinding accessesSection;
    @NonNull
    public final app.ui.binding.SingleLabelBinding archive;
    @NonNull
    public final app.ui.binding.ButtonPairBinding2 buttons;

    @Bindable
    protected app.channel.modify.ChannelWorkshopComponent mComponent;

    protected WorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.databinding.ComponentChannelWorkshopSectionPrimaryBinding primarySection
            , app.ui.binding.ChannelSecondaryBinding secondarySection
            , app.ui.binding.AccessesSectionBinding accessesSection
            , app.ui.binding.SingleLabelBinding archive
            , app.ui.binding.ButtonPairBinding2 buttons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primarySection = primarySection;
        // setContainedBinding makes the child route its rebind requests through this binding, so
        // the included sections update together with the parent.
        setContainedBinding(this.primarySection);
        this.secondarySection = secondarySection;
        setContainedBinding(this.secondarySection);
        this.accessesSection = accessesSection;
        setContainedBinding(this.accessesSection);
        this.archive = archive;
        setContainedBinding(this.archive);
        this.buttons = buttons;
        setContainedBinding(this.buttons);
    }

    public abstract void setComponent(@Nullable app.channel.modify.ChannelWorkshopComponent component);

    @Nullable
    public app.channel.modify.ChannelWorkshopComponent getComponent() {
        return mComponent;
    }

    @NonNull
    public static WorkshopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the return. If the layout maps to another binding
        // class, the implied cast throws ClassCastException.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_channel_workshop, root, attachToRoot);
    }

    @NonNull
    public static WorkshopBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and not attached, so the caller adds it to a view
        // tree.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_channel_workshop, null, false);
    }

    public static WorkshopBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from a binding layout; a view from
        // another layout yields a different class and the implied cast fails.
        return DataBindingUtil.bind(view);
    }
}
