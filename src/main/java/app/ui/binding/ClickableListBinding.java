/*
 * Abstract binding base for a clickable list. It keeps only the inner listContainer and drops the
 * outer container it is given. setClickHandler() supplies the click listener that matches the
 * protected mClickHandler.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableListBinding extends ViewDataBinding {
  public final LinearLayout listContainer;

  protected View.OnClickListener mClickHandler;

  protected ClickableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout listContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);
}
