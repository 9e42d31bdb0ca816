/*
 * Connects FastAdapter items to data-binding layouts. The layout id doubles as the view type, and
 * the view holder wraps the binding generated for the view. Binding always runs in the same order:
 * the adapter's own step first, then the "item" variable, then the subclass hook, then a forced
 * refresh.
 */
package app.profile.education;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comment.binding.BR;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

/**
 * A list item shown through a data-binding layout: the layout id is its view type and the item is
 * bound as the layout's "item" variable.
 */
public abstract class SimpleItem<Binding extends ViewDataBinding> extends AbstractItem<SimpleVh<Binding>> {

    /** The layout; items may override this or getLayoutRes() instead. */
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public int getType() {
        // Items that share a layout share a view type, so their view holders are recycled among
        // them.
        return getLayoutRes();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SimpleVh<Binding> getViewHolder(View v) {
        // This cast is unchecked: the binding generated for the layout must be of type Binding, or
        // a ClassCastException comes later where the binding is used.
        return new SimpleVh<>((Binding) DataBindingUtil.bind(v));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void bindView(SimpleVh<Binding> holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.getBinding().setVariable(BR.item, this);
        bindView(holder.getBinding(), (List<Object>) payloads);
        // Runs the pending bindings now rather than on the next frame, so the row already shows
        // its data when it is laid out.
        holder.getBinding().executePendingBindings();
    }

    /** Binds the item's own views once the "item" variable is set. */
    public void bindView(Binding binding, List<Object> payloads) {
    }
}
