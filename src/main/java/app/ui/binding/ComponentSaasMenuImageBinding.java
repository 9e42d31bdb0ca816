/*
 * Declares the public views of the menu image layout and the component variable behind them. The
 * generated subclass supplies the mapped views and implements setComponent, which writes
 * mComponent. getComponent reads mComponent back.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_saas_menu_image, the current event's image in the menu: the
 * default image, or the event name with its two-letter short name.
 */
public abstract class ComponentSaasMenuImageBinding extends ViewDataBinding {
    /**
     * Shows the default image, as opposed to the two name text views.
     */
    @NonNull
    public final android.widget.ImageView defaultImage;
    @NonNull
    public final android.widget.TextView eventName;
    @NonNull
    public final android.widget.TextView eventShortName;

    @Bindable
    protected app.menu.saas.image.SaasMenuImageComponent mComponent;

    protected ComponentSaasMenuImageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView defaultImage
            , android.widget.TextView eventName
            , android.widget.TextView eventShortName) {
        // The local field count passes straight to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultImage = defaultImage;
        this.eventName = eventName;
        this.eventShortName = eventShortName;
    }

    /**
     * Implemented by the subclass, which stores the component and schedules a rebind.
     */
    public abstract void setComponent(@Nullable app.menu.saas.image.SaasMenuImageComponent component);

    /**
     * Returns whatever the setter last stored, which may be null.
     */
    @Nullable
    public app.menu.saas.image.SaasMenuImageComponent getComponent() {
        return mComponent;
    }
}
