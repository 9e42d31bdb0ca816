package chat.posts.messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.channel.message.content.PostMessageModel;

import biz.i20.data.database.post.Post;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import k.a0;
import k.d0.n_2;
import k.i0.c.l_2;
import k.i0.d.j_2;
import k.n0.m_2;

/**
 * Messages list adapter whose messages are built from posts by a factory.
 * The item count is reported after messages are added or deleted by id.
 */
public abstract class PostMessagesAdapter<MESSAGE extends PostMessageModel> extends MessagesListAdapter<MESSAGE> {
    private final l_2<Integer, a0> onItemCountChanged;
    /**
     * Builds one message per post; the add and update methods all go through it.
     */
    private final l_2<Post, MESSAGE> postFactory;

    public PostMessagesAdapter(String senderId, MessageHolders holders, f.s.a.h.a imageLoader,
                               l_2<? super Post, ? extends MESSAGE> postFactory,
                               l_2<? super Integer, a0> onItemCountChanged) {
        super(senderId, holders, imageLoader);
        j_2.b(postFactory, "postFactory");
        j_2.b(onItemCountChanged, "onItemCountChanged");
        // Widened to exact types through a raw cast. This is sound because the factory only
        // consumes posts and only produces messages.
        this.postFactory = (l_2<Post, MESSAGE>) (l_2) postFactory;
        this.onItemCountChanged = (l_2<Integer, a0>) onItemCountChanged;
    }

    public final void addPostToStart(Post post, boolean scroll) {
        j_2.b(post, "post");
        addToStart(postFactory.c(post), scroll);
    }

    @Override
    public void addToStart(MESSAGE message, boolean scroll) {
        super.addToStart(message, scroll);
        // The count is reported after super finishes, so the listener sees the list with the new
        // message.
        updateItemCount();
    }

    @Override
    public void deleteById(String id) {
        super.deleteById(id);
        updateItemCount();
    }

    public final void updatePost(String id, Post post) {
        j_2.b(id, "id");
        j_2.b(post, "post");
        update(id, postFactory.c(post));
    }

    @Override
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        super.addToEnd(messages, reverse);
        updateItemCount();
    }

    public final boolean updatePost(Post post) {
        j_2.b(post, "post");
        return update(postFactory.c(post));
    }

    public final void addPostsToEnd(List<Post> posts, boolean reverse) {
        j_2.b(posts, "posts");
        // Sized to the post count when one is known, otherwise 10. Example: 3 posts give capacity
        // 3.
        ArrayList<MESSAGE> list = new ArrayList<>(n_2.a((Iterable) posts, 10));
        Iterator<Post> iterator = posts.iterator();
        while (iterator.hasNext()) {
            list.add(postFactory.c(iterator.next()));
        }
        // Calls the overridden addToEnd, so the item count is reported once for the whole batch.
        addToEnd(list, reverse);
    }

    public final List<Post> getPosts() {
        // Keeps only items that are PostMessageModel, so other rows are dropped before fetchPost
        // is called.
        return m_2.l(m_2.e(m_2.a(m_2.e(n_2.d((Iterable) this.items),
                                         ItemProperty.ITEM),
                                  PostMessageModel.class),
                           FetchPostFunction.FETCH_POST));
    }

    /**
     * Callers can invoke this directly after changes that do not go through the overridden
     * methods.
     */
    public final void updateItemCount() {
        this.onItemCountChanged.c(b());
    }


}
