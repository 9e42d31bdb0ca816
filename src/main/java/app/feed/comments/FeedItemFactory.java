/*
 * Chooses the comment target for an entity shown in a comments component: a news target for
 * entities of type "news" and a post target for every other type. Post targets also carry a
 * channel type read from the hosting screen's component object. One shared instance is created
 * when the class loads.
 */
package app.feed.comments;

import app.feed.items.CommentTarget;
import app.comments.target.news.NewsCommentTarget;
import app.comments.target.post.PostCommentTarget;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.post.Channel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import app.feed.comments.CommentsComponent;

public final class FeedItemFactory {
    public static final FeedItemFactory INSTANCE;
    static {
        FeedItemFactory instance = new FeedItemFactory();
        INSTANCE = instance;
    }

    private final PostCommentTarget createFeedItem(CommentsComponent component, EntityObject entityObject) {
        // The channel type comes from the screen's component object, not from the entity itself.
        Channel.ChannelType channelType = Channel.ChannelType.Companion.fromString(component.getScreen().getComponentObject().getStringOrEmpty("channelType"));
        return new PostCommentTarget(component, entityObject, channelType);
    }

    @NotNull
    public final CommentTarget create(@NotNull CommentsComponent component, @NotNull EntityObject entityObject) {
        Intrinsics.checkParameterIsNotNull(component, "component");
        Intrinsics.checkParameterIsNotNull(entityObject, "entityObject");
        String type = entityObject.getType();
        // String switch: "news" gets a news target, every other type a post target
        int hash = type.hashCode();
        // The hash test only narrows the candidates and equals makes the decision, so a different
        // string with the same hash still falls through to a post target.
        if (hash != 3377875) {
            if (hash == 3446944 && type.equals("post")) {
                return createFeedItem(component, entityObject);
            }
        } else if (type.equals("news")) {
            return (CommentTarget)(new NewsCommentTarget(component, entityObject));
        }

        return createFeedItem(component, entityObject);
    }

    private FeedItemFactory() {
    }


}
