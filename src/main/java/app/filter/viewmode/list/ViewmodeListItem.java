/*
 * Describes one list-style filter row for a recycler adapter. It names the row layout, creates a
 * ViewmodeListViewHolder from an inflated view and passes binding calls on to that holder.
 */
package app.filter.viewmode.list;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.recycler.ModelItem;
import app.databinding.LayoutIds;
import app.ui.binding.TagsLayoutBinding;
import app.ui.component.DCComponent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ViewmodeListItem extends ModelItem<ViewmodeListModel, ViewmodeListViewHolder> {
  private final DCComponent parent;
  private final int layoutId = LayoutIds.item_filter_viewmode_list;

  @Override
  public int getLayoutRes() {
    return this.layoutId;
  }

  @Override
  public ViewmodeListViewHolder getViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    // DataBindingUtil.bind returns null when the view is not a data-binding layout, and in that
    // case this throws NullPointerException instead of building a holder.
    ViewDataBinding binding = DataBindingUtil.bind(v);
    if (binding == null) {
      Intrinsics.throwNpe();
    }

    // The parent component goes to the holder, which uses it to track the subscription that
    // inflates long tag lists step by step.
    return new ViewmodeListViewHolder(this.parent, (TagsLayoutBinding)binding);
  }

  @Override
  public void bindViewHolder(ViewmodeListViewHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    // The base class binds first, then the holder receives this item and the payloads.
    super.bindViewHolder(holder, payloads);
    holder.bindItem(this, payloads);
  }

  public ViewmodeListItem(DCComponent parent, ViewmodeListModel model) {
    super(model);
    Intrinsics.checkParameterIsNotNull(parent, "parent");
    Intrinsics.checkParameterIsNotNull(model, "model");
    this.parent = parent;
  }
}
