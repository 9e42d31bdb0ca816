/*
 * Exposes the four views of the login block and binds them to an AuthLeaderIdFragment held in
 * viewModel. After inflating, the caller passes the fragment to setViewModel. The concrete
 * subclass records it and rebinds, so the layout's expressions are evaluated against it. Until
 * then viewModel is null and getViewModel returns null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/component_auth_ng_ostrov: the policy check box, the login button and the contact
 * line of the Leader-ID login, with its fragment as the view model.
 */
public abstract class ComponentAuthNgOstrovBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contactAdmin;
    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.CheckBox policy;
    @NonNull
    public final android.widget.TextView registrationSubtitle;

    /**
     * Has no m prefix; getViewModel returns it directly, and it stays null until setViewModel
     * runs.
     */
    @Bindable
    protected app.auth.ostrov.AuthLeaderIdFragment viewModel;

    protected ComponentAuthNgOstrovBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView contactAdmin
            , android.widget.Button actionButton
            , android.widget.CheckBox policy
            , android.widget.TextView registrationSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactAdmin = contactAdmin;
        this.actionButton = actionButton;
        this.policy = policy;
        this.registrationSubtitle = registrationSubtitle;
    }

    public abstract void setViewModel(@Nullable app.auth.ostrov.AuthLeaderIdFragment viewModel);

    @Nullable
    public app.auth.ostrov.AuthLeaderIdFragment getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ComponentAuthNgOstrovBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root. The binding still refers to
        // the layout's own root view, not to root.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_auth_ng_ostrov, root, attachToRoot);
    }

    @NonNull
    public static ComponentAuthNgOstrovBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_auth_ng_ostrov, null, false);
    }

    public static ComponentAuthNgOstrovBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
