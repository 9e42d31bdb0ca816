/*
 * Wraps a Post as a chat-library message. It exposes the post's info as text, its creation time,
 * its id as a string, and its author. The author is resolved lazily on first access and then
 * reused: a post with no author gets the shared AnonymousUser, otherwise the author is wrapped in
 * a UserVm.
 */
package app.channel.message.content;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import biz.i20.data.database.post.Post;
import biz.i20.data.database.object.wrap.user.User;
import com.stfalcon.chatkit.commons.models.IUser;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class PostMessage implements PostMessageModel {
    /**
     * Property metadata for the author delegate. getAuthor reads element 0 but does not use it to
     * obtain the value.
     */
    static final KProperty[] $$delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PostMessage.class), "author", "getAuthor()Lcom/stfalcon/chatkit/commons/models/IUser;"))};
    private final Lazy author$delegate;
    private final Post post;

    public PostMessage(Post post) {
        Intrinsics.checkParameterIsNotNull(post, "post");
        this.post = post;
        // Resolves the post's author lazily, falling back to the anonymous user
        final class AuthorInitializer extends Lambda<IUser> implements Function0<IUser> {
            AuthorInitializer() {
                super(0);
            }

            @Override
            public final IUser invoke() {
                User user = PostMessage.this.post.getAuthor();
                // The null check runs once. Whichever user is produced here is cached by the Lazy
                // for all later getUser calls.
                return user == null ? AnonymousUser.instance : new UserVm(user);
            }
        }
        // Kotlin's default lazy is synchronized, so concurrent first calls still run the
        // initializer only once.
        this.author$delegate = LazyKt.lazy(new AuthorInitializer());
    }

    @Override
    public String getText() {
        return this.post.getInfo();
    }

    @Override
    public Date getCreatedAt() {
        // The post's creation time is in seconds while Date expects milliseconds. For example,
        // 1700 seconds becomes 1700000 ms.
        return new Date(TimeUnit.SECONDS.toMillis(this.post.getCreated()));
    }

    @Override
    public Post getPost() {
        return this.post;
    }

    public IUser getAuthor() {
        Lazy lazy = this.author$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (IUser) lazy.getValue();
    }

    public boolean isMine() {
        return this.post.isMine();
    }

    @Override
    public String getId() {
        // The numeric post id is rendered as its decimal string, as the chat interface requires
        // string ids.
        return String.valueOf(this.post.getId());
    }

    @Override
    public IUser getUser() {
        return getAuthor();
    }
}
