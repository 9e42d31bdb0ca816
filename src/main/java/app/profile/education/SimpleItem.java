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

    public abstract int getLayoutId();

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    @Override
    public int getType() {
        return getLayoutId();
    }

    @Override
    @SuppressWarnings("unchecked")
    public SimpleVh<Binding> getViewHolder(View v) {
        return new SimpleVh<>((Binding) DataBindingUtil.bind(v));
    }

    @Override
    public void bindView(SimpleVh<Binding> holder, List<?> payloads) {
        super.bindView(holder, payloads);
        holder.getBinding().setVariable(BR.item, this);
        holder.getBinding().executePendingBindings();
    }
}
