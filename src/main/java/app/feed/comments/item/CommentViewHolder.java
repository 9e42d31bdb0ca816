package app.feed.comments.item;

import android.view.View;
import android.widget.TextView;

import app.binding.recycler.BindingViewHolder;
import app.databinding.CommentItemBase;
import app.channel.avatar.AvatarImageLoader;
import app.channel.message.content.AnonymousUser;
import app.channel.message.content.UserVm;
import biz.i20.data.database.entity.wrap.comment.Comment;
import app.ui.util.ViewUtilsKt;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = {"\u0000\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\u0002H\u0016\u00a8\u0006\t"}, d2 = {"Lbiz/i20/campuzcore/ng/engine/component/comments/item/CommentVh;", "Lbiz/i20/campuzcore/base/listcomponent/BaseViewHolder;", "Lbiz/i20/campuzcore/ng/engine/component/comments/item/CommentVm;", "Lbiz/i20/campuzcore/databinding/ComponentCommentBinding;", "binding", "(Lbiz/i20/campuzcore/databinding/ComponentCommentBinding;)V", "bind", "", "model", "campuzcore_release"}, mv = {1, 1, 16})
public final class CommentViewHolder extends BindingViewHolder<CommentVm, CommentItemBase> {


    @Override
    public void setModel(@NotNull()
    CommentVm model) {
        Intrinsics.checkParameterIsNotNull(model,"model");
        super.setModel(model);

        final Comment comment = model.getComment();

        com.stfalcon.chatkit.commons.models.IUser author;

        if(comment.getAuthor() != null) {
            author = new UserVm(comment.getAuthor());
        } else {
            author = AnonymousUser.instance;
        }

        AvatarImageLoader imageLoader = AvatarImageLoader.INSTANCE;

        imageLoader.loadImage(getBinding().avatar, author.getAvatar(), null);

        TextView nameTV = getBinding().authorName;
        Intrinsics.checkExpressionValueIsNotNull(nameTV, "binding.authorName");
        nameTV.setText(author.getName());

        TextView commentTV = getBinding().content;
        Intrinsics.checkExpressionValueIsNotNull(commentTV, "binding.content");
        ViewUtilsKt.setHtmlOrGone(commentTV, comment.getMessage());

        TextView createdTV = getBinding().created;
        Intrinsics.checkExpressionValueIsNotNull(createdTV, "binding.created");
        createdTV.setText(model.getCreatedText());

        getBinding().avatarOverlay.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                model.getClickHandler().handleClick(comment.getAuthor());
            }
        }));

        View avatarOverlay = getBinding().avatarOverlay;
        Intrinsics.checkExpressionValueIsNotNull(avatarOverlay, "binding.avatarOverlay");
        avatarOverlay.setClickable(!(author instanceof AnonymousUser));
    }


    public CommentViewHolder(@NotNull()
    CommentItemBase binding) {
        super(binding);
        Intrinsics.checkParameterIsNotNull(binding, "binding");
    }
}
