package app.synopsis.viewholder;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.HeaderBinding5;

import kotlin.Unit;

/**
 * Holder with no model data; it only carries a HeaderBinding5 layout.
 */
public final class PlaceholderVh extends BindingViewHolder<Unit, HeaderBinding5> {

    public PlaceholderVh(HeaderBinding5 binding) {
        super(binding);
    }
}
