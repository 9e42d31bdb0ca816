/*
 * A RecyclerView view holder that keeps the data binding whose root view it displays, so items can
 * reach the bound views.
 */
package app.profile.education;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleVh<Binding extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final Binding binding;

    public final Binding getBinding() {
        return this.binding;
    }

    public SimpleVh(Binding binding) {
        // The superclass call must come first, so binding is dereferenced before the parameter
        // check on the next line runs.
        super(binding.getRoot());
        Intrinsics.checkParameterIsNotNull(binding, "binding");
        this.binding = binding;
    }
}
