/*
 * Abstract data-binding base with a single protected boolean variable, and the abstract setFlag as
 * its public setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FlagBinding extends ViewDataBinding {
  protected boolean flag;

  protected FlagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFlag(boolean flag);
}
