/*
 * Function object that maps a PostMessageModel to its Post, which PostMessagesAdapter.getPosts
 * uses as the last step after filtering list items. Its name, owner and signature describe it to
 * Kotlin reflection as the fetchPost member.
 */
package chat.posts.messages;

import app.channel.message.content.PostMessageModel;

import biz.i20.data.database.post.Post;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

final class FetchPostFunction extends FunctionReference implements Function1 {
    /**
     * One stateless shared instance serves every caller.
     */
    public static final FetchPostFunction FETCH_POST = new FetchPostFunction();

    FetchPostFunction() {
        super(1);
    }

    public final Post invoke(PostMessageModel message) {
        Intrinsics.checkParameterIsNotNull(message, "p1");
        return message.getPost();
    }

    @Override
    public final String getName() {
        return "fetchPost";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PostMessageModel.class);
    }

    @Override
    public final String getSignature() {
        return "fetchPost()Lbiz/i20/data/database/object/wrap/chat/Post;";
    }

    /**
     * Untyped Function1 entry point; its cast throws ClassCastException for anything that is not a
     * PostMessageModel.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((PostMessageModel) p1);
    }
}
