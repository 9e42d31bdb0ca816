/*
 * Abstract data-binding base that keeps an AccessSettingsComponent in a protected field; concrete
 * subclasses must implement setAccess, the public setter for that variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.access.AccessSettingsComponent;

public abstract class AccessBinding extends ViewDataBinding {
  protected AccessSettingsComponent access;

  protected AccessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAccess(AccessSettingsComponent access);
}
