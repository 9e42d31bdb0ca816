/*
 * View holder that carries a PlaceholderBinding2 layout and binds no model data, so its model type
 * is Unit.
 */
package app.synopsis.viewholder;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.PlaceholderBinding2;

import kotlin.Unit;

public final class HeaderVh extends BindingViewHolder<Unit, PlaceholderBinding2> {

    public HeaderVh(PlaceholderBinding2 binding) {
        super(binding);
    }

}
