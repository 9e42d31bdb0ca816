/*
 * List item for one event instance. It carries a ZalveroInstanceInfo model and shows the event
 * layout. createViewHolder wraps the bound view in an EventItemHolder. bindViewHolder runs the
 * base binding and then passes this item and the payloads to the holder.
 */
package app.event.items;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.ui.binding.IconTextBinding5;
import biz.i20.campuzcore.saas.model.ZalveroInstanceInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EventItemAdapter extends ModelItem<ZalveroInstanceInfo, EventItemHolder> {

  private final int eventLayoutId = LayoutIds.item_zalvero_event;

  public EventItemAdapter(ZalveroInstanceInfo instanceInfo) {
    super(instanceInfo);
    Intrinsics.checkParameterIsNotNull(instanceInfo, "instanceInfo");
  }

  @Override public EventItemHolder createViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    ViewDataBinding binding = DataBindingUtil.bind(v);
    // A view without a generated binding gives null and ends in a NullPointerException.
    if (binding == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    // Any other binding type fails this cast.
    IconTextBinding5 iconTextBinding = (IconTextBinding5) binding;
    return new EventItemHolder(iconTextBinding);
  }

  @Override public void bindViewHolder(EventItemHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    super.bindViewHolder(holder, payloads);
    holder.bindItem(this, payloads);
  }

  @Override public int getLayoutRes() {
    return eventLayoutId;
  }
}
