/*
 * Wraps one Post together with its Channel and parent component for the feed list. A PostMessage
 * built from the post supplies the chat-kit message data: id, text, user and creation date. Like
 * and comment taps go to the two callbacks the caller passes in. UserAccessPolicy decides on every
 * read whether those controls are shown.
 */
package chat.feed.vm;

import android.widget.CompoundButton;

import app.access.UserAccessPolicy;
import app.channel.message.content.PostMessage;
import app.channel.message.content.PostMessageModel;
import app.ui.component.DCComponent;
import biz.i20.data.database.post.Channel;
import biz.i20.data.database.post.Post;

import com.stfalcon.chatkit.commons.models.IUser;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A post of a feed channel as the feed list shows it: the post with its like and comment
 * controls, which call back into the channel component.
 */
public final class FeedPostVm implements PostMessageModel {
    private final DCComponent parent;
    private final Channel channel;
    private final Post post;
    private final PostMessage message;
    private final Function3<? super Post, ? super CompoundButton, ? super Boolean, Unit> likeClick;
    private final Function1<? super Post, Unit> commentClick;

    public FeedPostVm(DCComponent parent, Channel channel, Post post,
                      Function3<? super Post, ? super CompoundButton, ? super Boolean, Unit> onLikeClick,
                      Function1<? super Post, Unit> onCommentClick) {
        this.parent = parent;
        this.channel = channel;
        this.post = post;
        // Built once here, so the four message getters all share one PostMessage instead of
        // wrapping the post on every call.
        this.message = new PostMessage(post);
        this.likeClick = onLikeClick;
        this.commentClick = onCommentClick;
    }

    public DCComponent getParent() {
        return parent;
    }

    public Channel getChannel() {
        return channel;
    }

    @Override
    public Post getPost() {
        return post;
    }

    /** Comments can be opened when the user may comment in this feed. */
    public boolean isCommentVisible() {
        // Nothing is cached, so a change in the user's access shows the next time the view reads
        // this value.
        return UserAccessPolicy.instance.canCommentFeedWithAccess(channel.getEntity());
    }

    public boolean isLikeable() {
        return UserAccessPolicy.instance.canLikeChannel(channel.getEntity());
    }

    /**
     * The post argument is forwarded exactly as given, and it can differ from this model's own
     * post. button and liked describe the toggle that was tapped.
     */
    public void onLikeClick(Post post, CompoundButton button, boolean liked) {
        likeClick.invoke(post, button, liked);
    }

    public void onCommentClick(Post post) {
        commentClick.invoke(post);
    }

    @Override
    public String getId() {
        return message.getId();
    }

    @Override
    public String getText() {
        return message.getText();
    }

    @Override
    public IUser getUser() {
        return message.getUser();
    }

    @Override
    public Date getCreatedAt() {
        return message.getCreatedAt();
    }
}
