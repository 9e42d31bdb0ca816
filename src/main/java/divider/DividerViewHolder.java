/*
 * Holds the binding for one divider row and, after the base class stores each new String model,
 * writes that string into the binding's label TextView.
 */
package divider;

import android.widget.TextView;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.TextOnlyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DividerViewHolder extends BindingViewHolder<String, TextOnlyBinding> {

  public DividerViewHolder(TextOnlyBinding binding) {
    super(binding);
  }

  @Override public void setModel(String model) {
    super.setModel(model);
    TextView label = getBinding().label;
    Intrinsics.checkExpressionValueIsNotNull((Object) label, "binding.text");
    label.setText(model);
  }
}
