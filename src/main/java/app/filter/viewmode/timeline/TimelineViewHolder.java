/*
 * Binds a TimelineModel to the timeline item layout, relying entirely on BindingViewHolder
 * behaviour plus a null check on the binding.
 */
package app.filter.viewmode.timeline;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.ItemFilterViewmodeTimelineBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineViewHolder extends BindingViewHolder<TimelineModel, ItemFilterViewmodeTimelineBinding> {
   public TimelineViewHolder(ItemFilterViewmodeTimelineBinding binding) {
      super(binding);
      Intrinsics.checkParameterIsNotNull(binding, "binding");
   }
}
