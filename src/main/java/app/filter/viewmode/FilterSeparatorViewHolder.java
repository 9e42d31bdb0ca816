/*
 * View holder for separator rows; it only hands the FilterSeparatorBinding to BindingViewHolder,
 * with Unit as the model type since a separator has no data.
 */
package app.filter.viewmode;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.FilterSeparatorBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSeparatorViewHolder extends BindingViewHolder<Unit, FilterSeparatorBinding> {
    public FilterSeparatorViewHolder(FilterSeparatorBinding binding) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }
}
