/*
 * Adapter for the anonymous feed that builds FeedPostVm rows from posts through postFactory and
 * draws them with ChannelFeedHolders and AvatarImageLoader, while leaving generateDateHeaders
 * empty so it adds no date headers.
 */
package app.channel.feed.holders;

import java.util.List;

import app.channel.avatar.AvatarImageLoader;

import biz.i20.data.database.post.Post;

import chat.feed.vm.FeedPostVm;
import chat.posts.messages.PostMessagesAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnonymousPostAdapter extends PostMessagesAdapter<FeedPostVm> {
    /**
     * onItemCountChanged gets the adapter's item count after each add or delete.
     */
    public AnonymousPostAdapter(Function1<? super Integer, Unit> onItemCountChanged,
                                Function1<? super Post, FeedPostVm> postFactory) {
        super("anonymous", new ChannelFeedHolders(), AvatarImageLoader.INSTANCE, postFactory, onItemCountChanged);
        Intrinsics.checkParameterIsNotNull(onItemCountChanged, "onItemCountChanged");
        Intrinsics.checkParameterIsNotNull(postFactory, "postFactory");
    }

    // Intentionally empty.
    @Override
    protected void generateDateHeaders(List<FeedPostVm> messages) {
    }

}
