/*
 * Abstract base binding for an email login form. It exposes the title, the email and password
 * inputs with their TextInputLayouts, a remember-me CheckBox, the login button and an included
 * ClickHandlerBinding password panel. The AuthLoginPasswordFragment variable is passed in through
 * setFragment and kept in mFragment for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginPasswordBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    /**
     * Holds the binding of an included layout rather than a plain view, and the constructor
     * registers it as contained.
     */
    public final ClickHandlerBinding passwordPanel;
    public final Button loginButton;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final CheckBox rememberCheck;
    // variable fragment: biz.i20.campuzcore.ng.engine.component.auth.ng.email.AuthLoginPasswordFragment
    protected AuthLoginPasswordFragment mFragment;

    protected LoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView TitleText
            , TextInputEditText EmailInput
            , TextInputLayout EmailLayout
            , ClickHandlerBinding PasswordPanel
            , Button LoginButton
            , TextInputEditText PasswordInput
            , TextInputLayout PasswordLayout
            , CheckBox RememberCheck
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = TitleText;
        this.emailInput = EmailInput;
        this.emailLayout = EmailLayout;
        this.passwordPanel = PasswordPanel;
        // Called right after the panel is assigned, which ties the included binding to this one as
        // its container.
        setContainedBinding(this.passwordPanel);
        this.loginButton = LoginButton;
        this.passwordInput = PasswordInput;
        this.passwordLayout = PasswordLayout;
        this.rememberCheck = RememberCheck;
    }

    /**
     * Abstract; the concrete binding decides how the fragment is stored in mFragment and bound to
     * the views.
     */
    public abstract void setFragment(AuthLoginPasswordFragment fragment);
}
