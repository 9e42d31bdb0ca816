/*
 * Abstract base binding with a title TextView, a description TextView and a bindable String title
 * that subclasses set through setTitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  //variables
  @Bindable protected java.lang.String mTitle;
  /**
   * Arguments go to title and then desc in this order, so swapping them swaps the fields.
   */
  protected TitleBinding(Object bindingComponent, View root, int localFieldCount, TextView title
      , TextView desc) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.desc = desc;
  }
  //setters
  public abstract void setTitle(@Nullable java.lang.String title);
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView desc;
}
