/*
 * View holder for a String model. setModel rejects null, stores the value through the base class
 * first and then sets it as the binding's value.
 */
package ui.holders;

import app.client.core.base.listcomponent.BaseViewHolder;
import app.ui.binding.StringBinding;

import kotlin.jvm.internal.Intrinsics;

public final class StringHolder extends BaseViewHolder<String,StringBinding> {
    @Override
    public void setModel(String model) {
        Intrinsics.checkParameterIsNotNull(model,"model");
        super.setModel(model);
        this.getBinding().setValue(model);
    }

    public StringHolder(StringBinding binding) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding,"binding");
    }
}
