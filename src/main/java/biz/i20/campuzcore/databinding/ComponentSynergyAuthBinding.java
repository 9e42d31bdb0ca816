/*
 * Holds the login layout's button and logo, plus three included field bindings for name, e-mail
 * and phone. Its two variables are the SynergyAuthorizationComponent view model and the
 * loginEnabled flag, each set through an abstract setter that the concrete subclass implements.
 * The constructor registers every included field binding as contained, so the fields refresh
 * together with the parent. Instances come from the static inflate and bind methods.
 */
package biz.i20.campuzcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_synergy_auth, the Synergy login: the logo, the name, e-mail and phone
 * fields (included) and the login button, enabled by loginEnabled, that calls onLoginClicked.
 */
public abstract class ComponentSynergyAuthBinding extends ViewDataBinding {
    @NonNull
    public final app.ui.binding.PartialSynergyAuthFieldBinding email;
    /**
     * Typed like email and phone, so the three included fields can only be told apart by their
     * constructor position.
     */
    @NonNull
    public final app.ui.binding.PartialSynergyAuthFieldBinding fio;
    @NonNull
    public final android.widget.Button login;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final app.ui.binding.PartialSynergyAuthFieldBinding phone;

    @Bindable
    protected app.synergy.auth.SynergyAuthorizationComponent mViewModel;

    /**
     * A primitive, so it reads false until set and has no null state.
     */
    @Bindable
    protected boolean mLoginEnabled;

    protected ComponentSynergyAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
            , app.ui.binding.PartialSynergyAuthFieldBinding email
            , app.ui.binding.PartialSynergyAuthFieldBinding fio
            , android.widget.Button login
            , android.widget.ImageView logo
            , app.ui.binding.PartialSynergyAuthFieldBinding phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.email = email;
        // Registers the included binding so it executes with this one; fio and phone are
        // registered the same way, while login and logo are plain views and need no registration.
        setContainedBinding(this.email);
        this.fio = fio;
        setContainedBinding(this.fio);
        this.login = login;
        this.logo = logo;
        this.phone = phone;
        setContainedBinding(this.phone);
    }

    public abstract void setViewModel(@Nullable app.synergy.auth.SynergyAuthorizationComponent viewModel);

    @Nullable
    public app.synergy.auth.SynergyAuthorizationComponent getViewModel() {
        // Null until a view model is assigned.
        return mViewModel;
    }

    public abstract void setLoginEnabled(boolean loginEnabled);

    public boolean getLoginEnabled() {
        // Returns false before setLoginEnabled has assigned the field.
        return mLoginEnabled;
    }

    @NonNull
    public static ComponentSynergyAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; the view joins root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_synergy_auth, root, attachToRoot);
    }

    @NonNull
    public static ComponentSynergyAuthBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the binding detached from any parent.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_synergy_auth, null, false);
    }

    public static ComponentSynergyAuthBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from component_synergy_auth.
        return DataBindingUtil.bind(view);
    }
}
