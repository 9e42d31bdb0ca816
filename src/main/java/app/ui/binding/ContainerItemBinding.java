/*
 * Abstract data-binding holder whose one exposed view is a LinearLayout container; subclasses take
 * a ContestEntityComponent through setItem and fill the layout from it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.contest.entity.ContestEntityComponent;

public abstract class ContainerItemBinding extends ViewDataBinding {
  
  public final LinearLayout container;
  
  protected ContainerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
  
  public abstract void setItem(ContestEntityComponent item);
}
