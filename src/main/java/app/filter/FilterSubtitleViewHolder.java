/*
 * View holder for subtitle rows; it only passes the BaseFormBinding to BindingViewHolder, typed
 * for FilterTitleVm models.
 */
package app.filter;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.BaseFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FilterSubtitleViewHolder extends BindingViewHolder<FilterTitleVm, BaseFormBinding> {
    public FilterSubtitleViewHolder(BaseFormBinding binding) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }
}
