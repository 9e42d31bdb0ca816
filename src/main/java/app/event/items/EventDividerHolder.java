/*
 * View holder for the divider row; it only passes the generated EventDividerBinding to the base
 * holder and adds no logic.
 */
package app.event.items;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.EventDividerBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EventDividerHolder extends BindingViewHolder<Object, EventDividerBinding> {
  public EventDividerHolder(EventDividerBinding binding) {
    super(binding);
    Intrinsics.checkParameterIsNotNull(binding, "binding");
  }
}
