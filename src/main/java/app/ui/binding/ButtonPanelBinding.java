/*
 * Abstract data binding base that holds a button panel's views: a primary button and three text
 * views for title, description and price, each assigned once in the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView price;

  protected ButtonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, TextView title, TextView description, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    // primaryButton takes the acceptButton argument; the field and parameter names differ but
    // refer to the same view.
    this.primaryButton = acceptButton;
    this.title = title;
    this.description = description;
    this.price = price;
  }
}
