/*
 * View holder with no model that exposes a BindableBoolean selection flag. The constructor gives
 * itself to the binding as its loading variable, and setSelected writes the flag.
 */
package ui.holders;

import app.binding.observable.BindableBoolean;
import app.client.core.base.listcomponent.BaseViewHolder;
import app.ui.binding.LoadingFrameBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableHolder extends BaseViewHolder<Unit,LoadingFrameBinding> {
    private final BindableBoolean selection = new BindableBoolean();

    public final BindableBoolean getSelection () {
        return this.selection;
    }

    public final void setSelected (boolean value) {
        this.selection.set(value);
    }

    public SelectableHolder (LoadingFrameBinding binding) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        binding.setLoading(this);
    }
}
