/*
 * Abstract binding that holds the FireEventChooseComponent for the fire screen's event choice.
 * Subclasses implement setComponent to store it in mComponent, and getComponent returns that
 * field, which is null until it is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_fire_event_choose, the event choice of the fire screen, with
 * its component as the variable.
 */
public abstract class FireEventChooseBinding extends ViewDataBinding {

    /**
     * Protected so that a subclass's setComponent can write it directly.
     */
    @Bindable
    protected app.zalvero.fire.FireEventChooseComponent mComponent;

    protected FireEventChooseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setComponent(@Nullable app.zalvero.fire.FireEventChooseComponent component);

    @Nullable
    public app.zalvero.fire.FireEventChooseComponent getComponent() {
        return mComponent;
    }
}
