/*
 * Abstract binding base for a single check box: it holds the box view and three bindable variables
 * (label, checked state and click handler) for a subclass to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
  @Bindable
  protected String label;

  @Bindable
  protected boolean checked;

  @Bindable
  protected View.OnClickListener clickHandler;

  @NonNull
  public final CheckBox checkBox;

  protected CheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setCheckLabel(@Nullable String checkLabel);

  /**
   * Reads the label field directly, so this returns null until something assigns that field.
   */
  @Nullable
  public String getCheckLabel() {
    return label;
  }
}
