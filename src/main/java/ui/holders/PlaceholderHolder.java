/*
 * View holder with no model that only wraps a placeholder binding. The null check on binding runs
 * after the base constructor has already received it.
 */
package ui.holders;

import app.client.core.base.listcomponent.BaseViewHolder;
import app.ui.binding.PlaceholderBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderHolder extends BaseViewHolder<Unit,PlaceholderBinding> {
    public PlaceholderHolder (PlaceholderBinding binding) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }
}
