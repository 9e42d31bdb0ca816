/*
 * Declares the views and bindable state shared by bindings of the phone step. The constructor
 * receives the country picker, hint text, phone field and policy check box already cast by a
 * subclass. setFragment and setLoading are left to subclasses, which must write the protected
 * fields that the getters return.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of layout/component_auth_ng_phone_sms_1, the phone step of the phone login: the
 * country code picker, the phone field, the policy check box and the hint line.
 */
public abstract class ComponentAuthNgPhoneSms1Binding extends ViewDataBinding {
    @NonNull
    public final com.hbb20.CountryCodePicker ccp;
    @NonNull
    public final android.widget.TextView enterPhoneOrGetNumber;
    @NonNull
    public final android.widget.EditText phone;
    @NonNull
    public final android.widget.CheckBox policy;

    @Bindable
    protected biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment fragment;

    @Bindable
    protected boolean loading;

    protected ComponentAuthNgPhoneSms1Binding(Object _bindingComponent, View _root, int _localFieldCount
            , com.hbb20.CountryCodePicker ccp
            , android.widget.TextView enterPhoneOrGetNumber
            , android.widget.EditText phone
            , android.widget.CheckBox policy) {
        // _localFieldCount is passed straight to ViewDataBinding and sets how many observed locals
        // a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ccp = ccp;
        this.enterPhoneOrGetNumber = enterPhoneOrGetNumber;
        this.phone = phone;
        this.policy = policy;
    }

    public abstract void setFragment(@Nullable biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment fragment);

    @Nullable
    public biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment getFragment() {
        return fragment;
    }

    public abstract void setLoading(boolean loading);

    public boolean getLoading() {
        return loading;
    }
}
