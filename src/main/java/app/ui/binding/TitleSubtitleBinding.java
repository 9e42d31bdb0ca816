/*
 * Keeps the description and number text views as public final fields, set once from the views a
 * subclass passes in; nothing here binds data to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding a phoneNumber and phoneDescription text view.
 */
public abstract class TitleSubtitleBinding extends ViewDataBinding {
  public final TextView phoneDescription;
  public final TextView phoneNumber;

  /**
   * The description comes before the number in the parameter list; subclasses must pass them in
   * this order.
   */
  protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView phoneDescription, TextView phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneDescription = phoneDescription;
    this.phoneNumber = phoneNumber;
  }
}
