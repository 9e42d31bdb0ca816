/*
 * A row with an image-and-text layout whose label comes from a string resource id held as the
 * model. The nested holder runs the base bind and then sets the label from that id.
 */
package biz.i20.campuzcore.ui.adapter.synopsis;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.databinding.StringIds;
import app.binding.recycler.BindingViewHolder;
import app.binding.recycler.ModelItem;
import app.ui.binding.ImageTextBinding;

import java.util.List;

/**
 * Заглушка, когда в потоке нет конспектов; модель — id строкового ресурса
 */
public final class EmptyConspectsItem extends ModelItem<Integer, EmptyConspectsItem.EmptyConspectsViewHolder> {

    public EmptyConspectsItem(int itemText) {
        super(itemText);
    }

    /**
     * Without an argument, the row uses the default empty-stream message resource.
     */
    public EmptyConspectsItem() {
        this(StringIds.synopsis_list_in_stream_empty);
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    @Override
    public EmptyConspectsViewHolder getViewHolder(View v) {
        final ImageTextBinding binding = DataBindingUtil.bind(v);
        return new EmptyConspectsViewHolder(binding);
    }

    @Override
    public void bindViewHolder(EmptyConspectsViewHolder holder, List<Object> payloads) {
        super.bindViewHolder(holder, payloads);
        holder.bind(this);
    }

    @Override
    public boolean equals(Object o) {
        // Only the type is compared; the text resource id plays no part.
        return o instanceof EmptyConspectsItem;
    }

    public final static class EmptyConspectsViewHolder extends BindingViewHolder<EmptyConspectsItem, ImageTextBinding> {

        public EmptyConspectsViewHolder(final ImageTextBinding binder) {
            super(binder);
        }

        @Override
        public void bind(EmptyConspectsItem model) {
            super.bind(model);
            // Passing an int selects TextView's resource-id setText, which looks the string up
            // rather than printing the number.
            getBinding().imageLabel.setText(model.getModel().intValue());
        }
    }

    private final int layoutId = LayoutIds.item_empty_conspects_in_stream;
}
