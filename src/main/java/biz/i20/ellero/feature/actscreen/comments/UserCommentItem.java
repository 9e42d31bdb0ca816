/*
 * Shows one comment as a FastAdapter row. The view holder gathers the layout's text views.
 * bindView fills the first two from the view model and sets the background, the visibility and the
 * long-press menu. The item's identifier is the comment id.
 */
package biz.i20.ellero.feature.actscreen.comments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.ArrayList;
import java.util.List;

import biz.i20.ellero.R;
import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;
import biz.i20.ellero.model.UserComment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A comment row of the act and broadcast screens (layout item_comment): the author's name and the
 * comment text. A long press on an editable comment of the act screen opens its menu.
 */
public final class UserCommentItem extends AbstractItem<UserCommentItem.ViewHolder> {
    private final UserCommentVm commentVm;
    private final Function1<? super UserComment, Unit> onMenuClick;

    public UserCommentItem(UserCommentVm commentVm, Function1<? super UserComment, Unit> onMenuClick) {
        this.commentVm = commentVm;
        this.onMenuClick = onMenuClick;
        // The comment id becomes the FastAdapter identifier, so rows for the same comment are
        // matched across list updates.
        setIdentifier(commentVm.getComment().getId());
    }

    public UserCommentItem(UserCommentVm commentVm) {
        this(commentVm, null);
    }

    public UserCommentVm getCommentVm() {
        return commentVm;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_comment;
    }

    @Override
    public int getType() {
        // Using the layout as the view type means all comment rows share recycled holders.
        return R.layout.item_comment;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<? extends Object> payloads) {
        super.bindView(holder, payloads);
        // The row's two text views show the author and the text, in layout order.
        if (holder.texts.size() > 0) {
            holder.texts.get(0).setText(commentVm.getUserInfo().getName());
        }
        if (holder.texts.size() > 1) {
            holder.texts.get(1).setText(commentVm.getComment().getText());
        }
        holder.itemView.setBackgroundResource(commentVm.getBackgroundColor());
        holder.itemView.setVisibility(commentVm.isHidden() ? View.GONE : View.VISIBLE);
        // Set to null when the row isn't editable or has no callback, so a recycled holder doesn't
        // keep the previous row's long-press menu; returning true consumes the long click.
        holder.itemView.setOnLongClickListener(onMenuClick != null && commentVm.isEditable() ? v -> {
            onMenuClick.invoke(commentVm.getComment());
            return true;
        } : null);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final List<TextView> texts = new ArrayList<>();

        public ViewHolder(View itemView) {
            super(itemView);
            collect(itemView);
        }

        /**
         * Depth-first walk, so text views are added in layout order; any TextView subclass,
         * buttons and edit fields included, counts as one.
         */
        private void collect(View view) {
            if (view instanceof TextView) {
                texts.add((TextView) view);
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    collect(group.getChildAt(i));
                }
            }
        }
    }
}
