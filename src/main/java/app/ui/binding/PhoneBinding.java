package app.ui.binding;

import android.view.View;

/**
 * The binding type between ComponentAuthNgPhoneSmsBinding and its implementation
 * (layout/component_auth_ng_phone_sms); the views are those of ComponentAuthNgPhoneSmsBinding.
 */
public abstract class PhoneBinding extends biz.i20.campuzcore.databinding.ComponentAuthNgPhoneSmsBinding {

    protected PhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView contactAdmin
            , androidx.cardview.widget.CardView card
            , app.ui.binding.ComponentAuthNgPhoneSms1Binding phoneInput
            , app.ui.binding.PhoneLoginBinding smsInput) {
        super(_bindingComponent, _root, _localFieldCount, contactAdmin, card, phoneInput, smsInput);
    }
}
