package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import app.push.channeloption.ChannelOption;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding for a channel option row with a switch and text input.
 */
public abstract class SwitchFieldBinding extends ViewDataBinding {
  public final TextInputEditText editText;
  public final TextInputLayout iconWrapper;
  public final SwitchCompat notification;
  public final AddresseeBinding title;
  protected ChannelOption model;

  protected SwitchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editText, TextInputLayout iconWrapper, SwitchCompat notification,
      AddresseeBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.iconWrapper = iconWrapper;
    this.notification = notification;
    this.title = title;
    // The title is an included binding, registered so that it rebinds with this one.
    setContainedBinding(this.title);
  }

  /**
   * Subclasses store the option and schedule a rebind.
   */
  public abstract void setModel(ChannelOption model);
}
