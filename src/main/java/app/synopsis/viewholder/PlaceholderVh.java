package app.synopsis.viewholder;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.ItemConnectionErrorBinding;

import kotlin.Unit;

/**
 * Holder with no model data; it only carries an ItemConnectionErrorBinding layout.
 */
public final class PlaceholderVh extends BindingViewHolder<Unit, ItemConnectionErrorBinding> {

    public PlaceholderVh(ItemConnectionErrorBinding binding) {
        super(binding);
    }
}
