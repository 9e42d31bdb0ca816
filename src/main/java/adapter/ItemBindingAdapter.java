/*
 * Links one model to one list item. When the list adapter needs a holder, the item takes the data
 * binding of the already inflated view and a subclass wraps it in the concrete holder type through
 * wrapBinding. Each bindView passes the stored model on to that holder. The item type is the
 * layout resource, and equality depends only on the model.
 */
package adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base item that connects a model to a data binding view holder and
 * compares items by their model.
 */
public abstract class ItemBindingAdapter<Model, VH extends BindingViewHolder<Model, ? extends ViewDataBinding>> extends com.mikepenz.fastadapter.items.AbstractItem<VH> {

  private final Model model;

  public ItemBindingAdapter(Model model) {
    this.model = model;
  }


  @Override public VH getViewHolder(View v) {
    ViewDataBinding binding = DataBindingUtil.bind(v);

    return wrapBinding(binding);
  }

  protected abstract VH wrapBinding(ViewDataBinding binding);

  @Override public void bindView(VH holder, List<?> payloads) {
    super.bindView(holder, payloads);
    holder.bind(model);
  }

  @Override public int getType() {
    return getLayoutRes();
  }

  @Override public boolean equals(Object obj) {
    boolean z = false;
    if (obj instanceof ItemBindingAdapter) {
      // Intrinsics.areEqual also treats two null models as equal, so two items with null models
      // compare equal.
      z=Intrinsics.areEqual(model, ((ItemBindingAdapter)obj).model);
    }
    return z;
  }
  
  public final Model getModel() {
    return model;
  }
}
