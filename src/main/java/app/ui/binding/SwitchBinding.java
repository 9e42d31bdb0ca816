/*
 * Abstract binding base whose single exposed view is a SwitchCompat. It declares no bound
 * variables and only stores the view handed to its constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
  public final SwitchCompat switchView;

  protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchView = switchView;
  }
}
