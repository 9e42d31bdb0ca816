/*
 * Abstract binding base for a form of radio choices with an accept button. The NestedScrollView
 * container is passed in but not kept, and no bound variables are declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBinding extends ViewDataBinding {
  public final Button accept;

  public final RadioGroup radioGroup;

  protected RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, RadioGroup radioGroup, NestedScrollView container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.radioGroup = radioGroup;
  }
}
