/*
 * Abstract binding for a layout with a single Button, exposed as actionButton; the text and click
 * listener variables are declared here, and a concrete subclass implements their two setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {
  // variables
  protected View.OnClickListener clickListener;
  protected String text;

  // views
  public final Button actionButton;


  protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
          , Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setText(String text);
}
