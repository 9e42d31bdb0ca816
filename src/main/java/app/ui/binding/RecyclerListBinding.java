/*
 * Base binding for a list layout; the constructor takes a placeholder view and a RecyclerView but
 * keeps neither in a field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholder, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
