package chat.posts.messages;

import app.channel.message.content.PostMessageModel;

import biz.i20.data.database.post.Post;

import k.i0.c.l_2;
import k.i0.d.i_2;
import k.i0.d.j_2;
import k.i0.d.x;

final class FetchPostFunction extends i_2 implements l_2<PostMessageModel, Post> {
    /**
     * Shared instance, passed to getPosts to turn each message back into its post.
     */
    public static final FetchPostFunction FETCH_POST = new FetchPostFunction();

    FetchPostFunction() {
        // Arity one: the function takes a single message.
        super(1);
    }

    @Override
    public final Post c(PostMessageModel message) {
        // A null message fails here, before fetchPost is called.
        j_2.b(message, "p1");
        return message.fetchPost();
    }

    @Override
    public final String a() {
        return "fetchPost";
    }

    @Override
    public final k.m0.d_2 j() {
        return x.a(PostMessageModel.class);
    }

    @Override
    public final String l() {
        return "fetchPost()Lbiz/i20/data/database/object/wrap/chat/Post;";
    }
}
