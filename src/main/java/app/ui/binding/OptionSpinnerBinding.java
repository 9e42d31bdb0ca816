/*
 * Abstract data-binding base that exposes the layout's AppCompatSpinner as a public final field
 * and declares setSelectedOption, which concrete subclasses implement for a SpinnerPart variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.parts.spinner.SpinnerPart;

public abstract class OptionSpinnerBinding extends ViewDataBinding {
  public final AppCompatSpinner spinner;

  protected OptionSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  public abstract void setSelectedOption(SpinnerPart selectedOption);
}
