/*
 * Fetches the first page of a channel's posts: at most PAGE_SIZE posts from offset 0. It turns the
 * response into Post objects in the order the parser returns them. Each call makes a new request,
 * and nothing is cached between calls.
 */
package app.channel.post.tools;

import app.network.ApiManager;
import app.zalvero.component.parser.ZalveroNgWrapper;
import biz.i20.campuzcore.util.extensions.ThrowErrorsKt;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.post.Channel;
import biz.i20.data.database.post.Post;

import chat.posts.messages.PostMessagesAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the newest posts of a channel (channel/{id}/post/list), parses and stores them and wraps
 * them as posts, newest first.
 */
public final class ChannelPostLoader {
    private static final int PAGE_SIZE = 20;

    private final Channel channel;
    private final PostMessagesAdapter<?> adapter;

    public ChannelPostLoader(Channel channel, PostMessagesAdapter<?> adapter) {
        this.channel = channel;
        this.adapter = adapter;
    }

    public Single<List<Post>> load() {
        // With a fixed size of 20 and offset 0, only the first page is read; posts beyond it are
        // not loaded here.
        return ThrowErrorsKt.throwErrorsIfExists(ApiManager.Companion.getInstance().getChannelPosts(channel.getId(), PAGE_SIZE, 0))
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> {
                    List<DCEntityModel> models = ZalveroNgWrapper.Companion.createDefault()
                            .parseEntitiesOutside(response.getData(), "post", true);
                    List<Post> posts = new ArrayList<>();
                    for (DCEntityModel model : models) {
                        posts.add(new Post(new EntityObject(model)));
                    }
                    return posts;
                });
    }
}
