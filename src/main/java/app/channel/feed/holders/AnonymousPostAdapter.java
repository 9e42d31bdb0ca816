package app.channel.feed.holders;

import java.util.List;

import app.channel.avatar.AvatarImageLoader;

import biz.i20.data.database.post.Post;

import chat.feed.vm.FeedPostVm;
import chat.posts.messages.PostMessagesAdapter;

import k.a0;
import k.i0.c.l_2;
import k.i0.d.j_2;

public final class AnonymousPostAdapter extends PostMessagesAdapter<FeedPostVm> {
    public AnonymousPostAdapter(l_2<? super Integer, a0> onItemCountChanged,
                                l_2<? super Post, FeedPostVm> postFactory) {
        // Every message is shown under the fixed sender id "anonymous".
        super("anonymous", new ChannelFeedHolders(), AvatarImageLoader.INSTANCE, postFactory, onItemCountChanged);
        // These checks run only after super has already received both arguments.
        j_2.b(onItemCountChanged, "onItemCountChanged");
        j_2.b(postFactory, "postFactory");
    }

    // Intentionally empty.
    @Override
    protected void a(List<FeedPostVm> messages) {
    }

}
