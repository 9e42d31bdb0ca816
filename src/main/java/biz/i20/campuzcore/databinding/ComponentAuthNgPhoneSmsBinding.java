/*
 * Typed access to an inflated phone-and-code sign-in layout. The static inflate and bind methods
 * produce an instance of a concrete subclass, whose final fields hold the views and the two
 * included bindings found in the layout. The constructor ties both included bindings to this one.
 * The fragment variable goes in through the abstract setter and comes back out through the getter.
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
 * Binding of layout/component_auth_ng_phone_sms: the card holding the phone step and the code step
 * (both included layouts) and the contact line, with the phone login fragment as its variable.
 */
public abstract class ComponentAuthNgPhoneSmsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contactAdmin;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final app.ui.binding.ComponentAuthNgPhoneSms1Binding phoneInput;
    @NonNull
    public final app.ui.binding.PhoneLoginBinding smsInput;

    @Bindable
    protected biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment fragment;

    /**
     * Protected, so only a concrete subclass made by inflate or bind calls it, passing the views
     * it has already found; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected ComponentAuthNgPhoneSmsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView contactAdmin
            , androidx.cardview.widget.CardView card
            , app.ui.binding.ComponentAuthNgPhoneSms1Binding phoneInput
            , app.ui.binding.PhoneLoginBinding smsInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactAdmin = contactAdmin;
        this.card = card;
        this.phoneInput = phoneInput;
        // Registers the included binding with this one so its pending bindings run as part of this
        // binding's pass; smsInput is registered the same way below.
        setContainedBinding(this.phoneInput);
        this.smsInput = smsInput;
        setContainedBinding(this.smsInput);
    }

    /**
     * Abstract, so the concrete binding supplies the storage and the refresh; getFragment returns
     * null until this has been called.
     */
    public abstract void setFragment(@Nullable biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment fragment);

    @Nullable
    public biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment getFragment() {
        return fragment;
    }

    @NonNull
    public static ComponentAuthNgPhoneSmsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated view is also added to root; the result type comes
        // from generic inference on the return.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_auth_ng_phone_sms, root, attachToRoot);
    }

    @NonNull
    public static ComponentAuthNgPhoneSmsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add getRoot() to a view group itself.
        return DataBindingUtil.inflate(inflater, app.databinding.LayoutIds.component_auth_ng_phone_sms, null, false);
    }

    public static ComponentAuthNgPhoneSmsBinding bind(@NonNull View view) {
        // The generic result is cast to this type at the return, so a binding of another type
        // fails here with ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
