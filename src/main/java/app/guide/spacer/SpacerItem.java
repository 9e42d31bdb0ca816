/*
 * Model-less (Unit) view holder for a placeholder binding; its constructor hands the base class a
 * null binding.
 */
package app.guide.spacer;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.PlaceholderBinding3;

import kotlin.Unit;

public final class SpacerItem extends BindingViewHolder<Unit, PlaceholderBinding3> {
   protected SpacerItem() {
      super(null);
   }
}
