/*
 * View holder that carries an EmptyLayoutBinding layout and binds no model data, so its model type
 * is Unit.
 */
package app.synopsis.viewholder;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.EmptyLayoutBinding;

import kotlin.Unit;

public final class FooterVh extends BindingViewHolder<Unit, EmptyLayoutBinding> {

    public FooterVh(EmptyLayoutBinding binding) {
        super(binding);
    }

}
