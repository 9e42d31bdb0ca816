package app.binding.recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModelItem<Model, VH extends RecyclerView.ViewHolder> extends com.mikepenz.fastadapter.items.ModelAbstractItem<Model, VH> {

  public ModelItem(Model model) {
    super(model);
  }

  @Override
  public int getType() {
    return getLayoutRes();
  }

  /**
   * Items are equal when their models are equal, which lets a list diff match rows by model.
   */
  @Override
  public boolean equals(Object obj) {
    return obj instanceof ModelItem
        && Intrinsics.areEqual(getModel(), ((ModelItem) obj).getModel());
  }

  @Override
  public String toString() {
    return String.valueOf(getModel());
  }
}
