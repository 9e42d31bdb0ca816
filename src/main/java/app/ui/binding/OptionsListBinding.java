/*
 * Abstract binding base exposing one RecyclerView of options; subclasses implement setOptions to
 * pass an EntityOptionsPart, possibly null, into the layout's bindings.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import biz.i20.campuzcore.ng.engine.component.parts.EntityOptionsPart;

public abstract class OptionsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionsList;

  protected OptionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView optionsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionsList = optionsList;
  }

  public abstract void setOptions(@Nullable EntityOptionsPart options);
}
