package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment;

/**
 * Base binding for the phone authentication screen, with two nested SMS step bindings.
 */
public abstract class PhoneBinding extends ViewDataBinding {

    @Bindable
    protected AuthPhoneFragment fragment;


    @NonNull
    public final TextView text;

    @NonNull
    public final CardView card;

    @NonNull
    public final PhoneInputBinding smsOne;


    @NonNull
    public final PhoneLoginBinding smsTwo;

    protected PhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView text, CardView card, PhoneInputBinding smsOne, PhoneLoginBinding smsTwo) {
        super(_bindingComponent, _root, _localFieldCount);


        this.text = text;

        this.card = card;

        this.smsOne = smsOne;
        // Both step bindings are registered as children so they rebind and follow this binding's
        // lifecycle.
        setContainedBinding(smsOne);

        this.smsTwo = smsTwo;
        setContainedBinding(smsTwo);
    }

    /**
     * Setter for the owning fragment; a null clears it.
     */
    public abstract void setFragment(@Nullable AuthPhoneFragment fragment);

}
