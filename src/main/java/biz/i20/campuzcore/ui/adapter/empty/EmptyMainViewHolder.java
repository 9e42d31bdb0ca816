/*
 * Wraps the TitleBinding for the empty main row and adds nothing to the base holder.
 */
package biz.i20.campuzcore.ui.adapter.empty;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.TitleBinding;

import kotlin.Unit;

public final class EmptyMainViewHolder extends BindingViewHolder<Unit, TitleBinding> {
    public EmptyMainViewHolder(TitleBinding binding) {
        super(binding);
    }
}
