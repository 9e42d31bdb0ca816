/*
 * Abstract binding base for a single filter checkbox row. It exposes the CheckBox, and through
 * setOption() a generated subclass receives the FilterCheckboxItem that matches the protected
 * mOption.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.filter.viewmode.checkboxes.FilterCheckboxItem;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  protected FilterCheckboxItem mOption;

  protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setOption(FilterCheckboxItem option);
}
