/*
 * List item with no model data of its own that shows the event divider layout. createViewHolder
 * binds the view through data binding and wraps it in an EventDividerHolder. bindViewHolder runs
 * the base binding first, then hands this item and the payloads to the holder.
 */
package app.event.items;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.EventDividerBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventDividerAdapter extends ModelItem<Object, EventDividerHolder> {

  private final int dividerLayoutId = LayoutIds.item_zalvero_event_divider;

  public EventDividerAdapter() {
    super("");
  }

  @Override public EventDividerHolder createViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    ViewDataBinding binding = DataBindingUtil.bind(v);
    // DataBindingUtil.bind gives null for a view that has no generated binding, and that case ends
    // in a NullPointerException here.
    if (binding == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // The cast fails unless the view was bound from the divider layout.
    EventDividerBinding eventDividerBinding = (EventDividerBinding) binding;
    return new EventDividerHolder(eventDividerBinding);
  }

  @Override public void bindViewHolder(EventDividerHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    super.bindViewHolder(holder, payloads);
    holder.bindItem(this, payloads);
  }

  @Override public int getLayoutRes() {
    return dividerLayoutId;
  }
}
