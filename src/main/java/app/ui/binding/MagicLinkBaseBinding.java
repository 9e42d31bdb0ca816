/*
 * Base for the magic link login form's binding. Subclasses pass the form's views in the
 * constructor's parameter order, and they are kept as public final fields. The fragment is the
 * layout's one bindable variable, stored through the subclass's setFragment.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_auth_ng_magic_link: the e-mail field, the policy check box,
 * the login button and the contact line of the magic link login, with its fragment as the variable.
 */
public abstract class MagicLinkBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contactAdmin;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText email;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView registrationSubtitle;

    @Bindable
    protected biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink.AuthMagicLinkFragment fragment;

    /**
     * Arguments are assigned by position, so a subclass must pass the views in exactly this order;
     * swapping the two TextViews, contactAdmin and registrationSubtitle, would still compile.
     */
    protected MagicLinkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView contactAdmin
            , com.google.android.material.textfield.TextInputEditText email
            , com.google.android.material.textfield.TextInputLayout emailLayout
            , android.widget.Button loginButton
            , android.widget.CheckBox checkBox
            , android.widget.TextView registrationSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactAdmin = contactAdmin;
        this.email = email;
        this.emailLayout = emailLayout;
        this.loginButton = loginButton;
        this.checkBox = checkBox;
        this.registrationSubtitle = registrationSubtitle;
    }

    public abstract void setFragment(@Nullable biz.i20.campuzcore.ng.engine.component.auth.ng.magiclink.AuthMagicLinkFragment fragment);
}
