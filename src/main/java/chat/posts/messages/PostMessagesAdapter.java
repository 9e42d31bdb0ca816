/*
 * ChatKit adapter that takes posts in through addPostToStart, addPostsToEnd, replacePost and
 * updatePost, each of which builds a message with postFactory before calling the base list
 * methods. getPosts goes the other way and reads each wrapper's item, keeping only
 * PostMessageModel items and returning their posts in list order. The add and delete overrides
 * call updateItemCount after the base change, so the callback sees the new count, while
 * replacePost and updatePost do not report a count.
 */
package chat.posts.messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.channel.message.content.PostMessageModel;

import biz.i20.data.database.post.Post;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

/**
 * Messages list adapter whose messages are built from posts by a factory.
 * The item count is reported after messages are added or deleted by id.
 */
public abstract class PostMessagesAdapter<MESSAGE extends PostMessageModel> extends MessagesListAdapter<MESSAGE> {
    private final Function1<Integer, Unit> onItemCountChanged;
    private final Function1<Post, MESSAGE> postFactory;

    public PostMessagesAdapter(String senderId, MessageHolders holders, com.stfalcon.chatkit.commons.ImageLoader imageLoader,
                               Function1<? super Post, ? extends MESSAGE> postFactory,
                               Function1<? super Integer, Unit> onItemCountChanged) {
        super(senderId, holders, imageLoader);
        Intrinsics.checkParameterIsNotNull(postFactory, "postFactory");
        Intrinsics.checkParameterIsNotNull(onItemCountChanged, "onItemCountChanged");
        // These casts only narrow the wildcard types for storage, and the functions are invoked
        // with Post and Integer values only.
        this.postFactory = (Function1<Post, MESSAGE>) (Function1) postFactory;
        this.onItemCountChanged = (Function1<Integer, Unit>) onItemCountChanged;
    }

    public final void addPostToStart(Post post, boolean scroll) {
        Intrinsics.checkParameterIsNotNull(post, "post");
        // Goes through the overridden addToStart, so onItemCountChanged fires as well.
        addToStart(postFactory.invoke(post), scroll);
    }

    @Override
    public void addToStart(MESSAGE message, boolean scroll) {
        super.addToStart(message, scroll);
        updateItemCount();
    }

    @Override
    public void deleteById(String id) {
        super.deleteById(id);
        updateItemCount();
    }

    public final void replacePost(String id, Post post) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(post, "post");
        // Builds a fresh message from the post and hands it to the base update under id, with no
        // count callback.
        update(id, postFactory.invoke(post));
    }

    @Override
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        super.addToEnd(messages, reverse);
        updateItemCount();
    }

    public final boolean updatePost(Post post) {
        Intrinsics.checkParameterIsNotNull(post, "post");
        // Returns the base update's result for the newly built message.
        return update(postFactory.invoke(post));
    }

    public final void addPostsToEnd(List<Post> posts, boolean reverse) {
        Intrinsics.checkParameterIsNotNull(posts, "posts");
        // collectionSizeOrDefault gives posts.size() for a collection, so three posts give
        // capacity 3, and 10 is used only for non-collection iterables.
        ArrayList<MESSAGE> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) posts, 10));
        Iterator<Post> iterator = posts.iterator();
        while (iterator.hasNext()) {
            list.add(postFactory.invoke(iterator.next()));
        }
        // A single addToEnd call for the whole batch means the count callback fires once rather
        // than once per post.
        addToEnd(list, reverse);
    }

    public final List<Post> getPosts() {
        // The sequence is lazy until toList, and any item that is not a PostMessageModel is
        // dropped, so an empty or header-only list yields an empty list.
        return SequencesKt.toList(SequencesKt.map(SequencesKt.filterIsInstance(SequencesKt.map(CollectionsKt.asSequence((Iterable) this.items),
                                         ItemProperty.ITEM),
                                  PostMessageModel.class),
                           FetchPostFunction.FETCH_POST));
    }

    public final void updateItemCount() {
        // Passes the adapter's current getItemCount, which may include non-post rows.
        this.onItemCountChanged.invoke(getItemCount());
    }


}
