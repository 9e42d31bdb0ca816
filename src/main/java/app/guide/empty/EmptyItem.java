/*
 * Model-less (Unit) view holder whose constructor hands a null binding to the base class.
 */
package app.guide.empty;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.EmptyBinding;

import kotlin.Unit;

public final class EmptyItem extends BindingViewHolder<Unit, EmptyBinding> {
   protected EmptyItem() {
      super(null);
   }
}
