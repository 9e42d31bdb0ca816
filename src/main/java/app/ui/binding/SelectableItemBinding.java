/*
 * Abstract binding base that holds no views, only a label and a state-list background. Subclasses
 * implement the setters, and the getters here return whatever mLabel and mBackground currently
 * hold, which is null until they are assigned.
 */
package app.ui.binding;

import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {
  protected String mLabel;

  protected StateListDrawable mBackground;

  protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLabel(String label);

  public abstract void setBackground(StateListDrawable background);

  public String getLabel() {
    return mLabel;
  }

  public StateListDrawable getBackground() {
    return mBackground;
  }
}
