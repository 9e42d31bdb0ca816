/*
 * Declares the registration dialog's view-model variable for a subclass to bind; it exposes no
 * views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_zalvero_auth_registration_dialog, the registration dialog, with
 * its view model.
 */
public abstract class RegistrationDialogBinding extends ViewDataBinding {

    @Bindable
    protected app.auth.registration.RegistrationVm mVm;

    protected RegistrationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable app.auth.registration.RegistrationVm vm);

    @Nullable
    public app.auth.registration.RegistrationVm getVm() {
        // Returns mVm as is, so it shows whatever the subclass's setVm last stored there, or null
        // before any call.
        return mVm;
    }
}
