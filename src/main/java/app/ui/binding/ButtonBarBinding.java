/*
 * Abstract binding base that exposes the left and right buttons of a two-button bar. This class
 * declares no setter for the AccessAcceptRejectItem in mItem, so only subclasses or same-package
 * code can assign it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import biz.i20.campuzcore.ng.engine.component.access.AccessAcceptRejectItem;

public abstract class ButtonBarBinding extends ViewDataBinding {
  public final Button leftButton;

  public final Button rightButton;

  protected AccessAcceptRejectItem mItem;

  protected ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button leftButton, Button rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }
}
