/*
 * Abstract base for a phone sign-in binding with a code field, a send button and a confirm button.
 * It takes two variables, the AuthPhoneFragment and a loading flag; subclasses implement their
 * setters and keep the values in the protected fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment;

public abstract class PhoneLoginBinding extends ViewDataBinding {

    public final android.widget.Button confirmButton;

    public final android.widget.Button sendButton;

    public final android.widget.EditText code;

    protected biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment phoneFragment;

    /**
     * Stays false until setLoading is called.
     */
    protected boolean loading;

    protected PhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton, android.widget.Button sendButton, android.widget.EditText code) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.sendButton = sendButton;
        this.code = code;
    }

    public abstract void setPhoneFragment(AuthPhoneFragment phoneFragment);

    public abstract void setLoading(boolean loading);
}
