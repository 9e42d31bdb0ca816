/*
 * Binds a HashTagItem by running the base bind first and then putting the item's tag string into
 * the view's text field.
 */
package biz.i20.campuzcore.ui.adapter.hashtag;

import androidx.annotation.NonNull;

import app.binding.recycler.BindingViewHolder;
import app.ui.binding.ViewHashTagBinding;

public final class HashTagViewHolder extends BindingViewHolder<HashTagItem, ViewHashTagBinding> {
    public HashTagViewHolder(@NonNull ViewHashTagBinding binding) {
        super(binding);
    }

    @Override
    public void bind(HashTagItem model) {
        super.bind(model);
        getBinding().textView.setText(model.getModel());
    }
}
