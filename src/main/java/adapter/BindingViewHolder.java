/*
 * Wraps a data binding so its root view serves as a recycler view holder.
 */
package adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.binding.BR;

public class BindingViewHolder<Model, Binding extends ViewDataBinding> extends RecyclerView.ViewHolder {

  Binding binding;

  public BindingViewHolder(Binding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }

  public Binding getBinding() {
    return binding;
  }

  public void bind(Model model) {
    // Only the holder itself is given to the layout, as its holder variable; the model argument is
    // not used here.
    this.binding.setVariable(BR.holder, this);
  }
}
