/*
 * Wraps one comment view model as a recycler list item with a fixed layout. The item is identified
 * by the comment's id and is equal to another item exactly when their models are equal. Binding
 * runs the superclass first and then hands the same payload list to the view holder.
 */
package app.feed.comments.item;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.databinding.LayoutIds;
import app.binding.recycler.ModelItem;
import app.databinding.CommentItemBase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommentItem extends ModelItem<CommentVm, CommentViewHolder> {

    private final int layoutId = LayoutIds.component_comment;
    private long itemId;

    @Override
    public boolean equals(@Nullable Object other) {
        if (other == null ) {
            return false;
        } else if (!(other instanceof CommentItem)) {
            return false;
        } else {
            CommentVm result = ((CommentItem) other).getModel();
            // Intrinsics.areEqual accepts null models and otherwise delegates to the model's
            // equals.
            return Intrinsics.areEqual(result, getModel());
        }
    }

    @Override
    public void bindViewHolder(CommentViewHolder holder, List<Object> list) {
        super.bindViewHolder(holder, list);
        holder.bindItem(this, list);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public long getIdentifier() {
        return itemId;
    }

    @Override
    public void setIdentifier(long id) {
        this.itemId = id;
    }

    public CommentItem(@NotNull CommentVm model) {
        super(model);
        // The identifier starts as the comment id, and setIdentifier can replace it later.
        itemId = model.getComment().getId();
    }



    @Override
    public CommentViewHolder createViewHolder(View view) {
        ViewDataBinding base = DataBindingUtil.bind(view);
        // The view must carry a data-binding layout whose binding is a CommentItemBase; otherwise
        // the cast fails or a NullPointerException is thrown.
        if(base != null) {
            CommentItemBase binding = (CommentItemBase)base;
            final CommentViewHolder viewHolder = new CommentViewHolder(binding);
            return viewHolder;
        }
        throw new NullPointerException();
    }


}
