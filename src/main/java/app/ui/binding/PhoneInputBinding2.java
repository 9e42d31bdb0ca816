/*
 * Abstract base binding for a phone number entry row: a country code picker, the number input and
 * an error text, with a protected model field typed to the phone edit item. It declares no setter
 * for that model, so only this class or its subclasses can assign it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.education.PhoneEditItem;

import com.hbb20.CountryCodePicker;

public abstract class PhoneInputBinding2 extends ViewDataBinding {
    public final CountryCodePicker countryPicker;
    public final EditText phoneInput;
    public final TextView error;
    protected PhoneEditItem model;
    protected PhoneInputBinding2(Object _bindingComponent, View _root, int localFieldCount
        , CountryCodePicker countryPicker, EditText phoneInput, TextView error
        , LinearLayout container) {
        super(_bindingComponent, _root, localFieldCount);
        this.countryPicker = countryPicker;
        this.phoneInput = phoneInput;
        this.error = error;
    }

}
