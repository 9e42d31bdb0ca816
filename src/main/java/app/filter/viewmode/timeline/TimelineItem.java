/*
 * Describes one timeline filter row for a recycler adapter, pairing a TimelineModel with the
 * timeline layout and creating a TimelineViewHolder over the row's data binding.
 */
package app.filter.viewmode.timeline;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.recycler.ModelItem;
import app.databinding.LayoutIds;
import app.ui.binding.ItemFilterViewmodeTimelineBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineItem extends ModelItem<TimelineModel, TimelineViewHolder> {
   private final int layoutId;

   @Override
   public int getLayoutRes() {
      return this.layoutId;
   }

   @Override
   public TimelineViewHolder getViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      // A view without a data binding makes bind return null, and that throws NullPointerException
      // here.
      ViewDataBinding binding = DataBindingUtil.bind(v);
      if (binding == null) {
         Intrinsics.throwNpe();
      }

      return new TimelineViewHolder((ItemFilterViewmodeTimelineBinding)binding);
   }

   @Override
   public void bindViewHolder(TimelineViewHolder holder, List<Object> payloads) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      // The base binding runs first, then the holder receives this item together with the
      // payloads.
      super.bindViewHolder(holder, payloads);
      holder.bindItem(this, payloads);
   }

   public TimelineItem(TimelineModel model) {
      super(model);
      Intrinsics.checkParameterIsNotNull(model, "model");
      // The layout id is set once per item and returned unchanged by getLayoutRes.
      this.layoutId = LayoutIds.item_filter_viewmode_timeline;
   }
}
