/*
 * Adapts a String model into a recycler list entry that shows it as a divider label.
 * createViewHolder wraps the view's TextOnlyBinding in a DividerViewHolder, and bind passes the
 * holder and payloads on to it after the base class has run.
 */
package divider;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.TextOnlyBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DividerItem extends ModelItem<String, DividerViewHolder> {

  private final int layoutId = LayoutIds.item_alphabetic_divider;
  private long itemId;

  public DividerItem(String model) {
    super(model);
    // The id starts as the string's hash. For example, two dividers for "A" get the same id, and
    // equals also treats them as equal.
    itemId = model.hashCode();
  }

  @Override public long getItemId() {
    return itemId;
  }

  @Override public void setItemId(long itemId) {
    this.itemId = itemId;
  }

  @Override public int getLayoutId() {
    return layoutId;
  }

  @Override public DividerViewHolder createViewHolder(View v) {
    ViewDataBinding binding = DataBindingUtil.bind(v);
    if (binding != null) {
      return new DividerViewHolder((TextOnlyBinding) binding);
    }
    // DataBindingUtil.bind returns null when the view has no data binding; in that case a
    // NullPointerException is thrown instead of returning a holder.
    Intrinsics.throwNpe();
    throw null;
  }

  @Override public void bind(DividerViewHolder holder, List<Object> payloads) {
    super.bind(holder, payloads);
    holder.bindItem(this, payloads);
  }

  @Override public boolean equals(Object o) {
    return o instanceof DividerItem && Intrinsics.areEqual(
        (Object) ((DividerItem) o).getModel(), (Object) getModel());
  }
}
