package app.binding.recycler;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class ModelItem<Model, VH extends RecyclerView.ViewHolder> extends com.mikepenz.fastadapter.items.ModelAbstractItem<Model, VH> {

  public ModelItem(Model model) {
    super(model);
  }

  /** The item's layout; items name it here or override getLayoutRes() directly. */
  public int getLayoutId() {
    return 0;
  }

  @Override
  public int getLayoutRes() {
    return getLayoutId();
  }

  /** Builds the holder for an inflated row; items name it here or override getViewHolder(View). */
  public VH createViewHolder(android.view.View v) {
    return null;
  }

  @Override
  public VH getViewHolder(android.view.View v) {
    return createViewHolder(v);
  }

  /** The stable id FastAdapter keys the row by (its identifier). */
  public long getItemId() {
    return super.getIdentifier();
  }

  public void setItemId(long id) {
    super.setIdentifier(id);
  }

  @Override
  public long getIdentifier() {
    return getItemId();
  }

  @Override
  public void setIdentifier(long id) {
    setItemId(id);
  }

  /** Binding hooks run after the base binding; items override the one they use. */
  public void bindViewHolder(VH holder, java.util.List<Object> payloads) {
  }

  public void bind(VH holder, java.util.List<Object> payloads) {
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bindView(VH holder, java.util.List<?> payloads) {
    super.bindView(holder, payloads);
    bindViewHolder(holder, (java.util.List<Object>) payloads);
    bind(holder, (java.util.List<Object>) payloads);
  }

  @Override
  public int getType() {
    return getViewType();
  }

  /** The row type FastAdapter groups holders by; the layout unless an item names its own. */
  public int getViewType() {
    return getLayoutRes();
  }

  /** Called when the row's holder is recycled (after the base unbinding). */
  public void onViewRecycled(VH holder) {
  }

  @Override
  public void unbindView(VH holder) {
    super.unbindView(holder);
    onViewRecycled(holder);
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
