/*
 * Keeps the binding beside the holder so a bound item reaches its views through typed fields; the
 * holder's item view is the binding's root.
 */
package app.profile.education;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of a {@link BindingItem}: keeps the item's binding.
 */
public class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final B getBinding() {
        return binding;
    }
}
