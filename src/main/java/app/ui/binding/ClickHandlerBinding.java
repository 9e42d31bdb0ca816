/*
 * Abstract data-binding base that keeps a View.OnClickListener variable in a protected field; each
 * concrete subclass implements setClickHandler as its public setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClickHandlerBinding extends ViewDataBinding {
  protected View.OnClickListener clickHandler;

  protected ClickHandlerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
