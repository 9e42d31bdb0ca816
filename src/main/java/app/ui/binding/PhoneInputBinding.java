/*
 * Abstract binding base for phone number entry with a country code picker, a number field and a
 * checkbox; the label TextView is passed in but not kept. setFragment() and setLoading() are the
 * hooks a generated subclass implements to receive the AuthPhoneFragment and the loading flag,
 * matching the protected mFragment and mLoading.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.auth.ng.phone.AuthPhoneFragment;

import com.hbb20.CountryCodePicker;

public abstract class PhoneInputBinding extends ViewDataBinding {
  public final CountryCodePicker ccp;

  public final EditText phoneInput;

  public final CheckBox checkBox;

  protected AuthPhoneFragment mFragment;

  protected boolean mLoading;

  protected PhoneInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountryCodePicker ccp, TextView labelView, EditText phoneInput, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ccp = ccp;
    this.phoneInput = phoneInput;
    this.checkBox = checkBox;
  }

  public abstract void setFragment(AuthPhoneFragment fragment);

  public abstract void setLoading(boolean loading);
}
