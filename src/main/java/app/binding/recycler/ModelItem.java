package app.binding.recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModelItem<Model, VH extends RecyclerView.ViewHolder> extends f.m.a.z.b<Model, VH> {

  public ModelItem(Model model) {
    super(model);
  }

  @Override
  public int c() {
    return d();
  }

  /**
   * Items are equal when their models are equal, which lets a list diff match rows by model.
   */
  @Override
  public boolean equals(Object obj) {
    return obj instanceof ModelItem
        && Intrinsics.areEqual(l(), ((ModelItem) obj).l());
  }

  @Override
  public String toString() {
    return String.valueOf(l());
  }
}
