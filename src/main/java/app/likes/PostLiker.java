/*
 * Likes or unlikes a post optimistically. sendLikeState first changes the post's liked flag and
 * like count in place, then builds the matching API request. Results are observed on the Android
 * main thread. On success the request only logs. On error the local change is undone and the post
 * is emitted as a value, so the returned Single emits the post instead of failing.
 */
package app.likes;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import biz.i20.campuzcore.util.flagsetter.FlagSetter;
import biz.i20.data.database.post.Post;

import app.network.ApiManager;
import app.rxtrackable.RxTrackable;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

public final class PostLiker extends FlagSetter<Post> {
    private final ApiManager api = ApiManager.companion.getInstance();

    public PostLiker(RxTrackable rxTrackable) {
        super(rxTrackable);
    }

    @Override
    public String computeTag(Post post) {
        // For a post with id 42 the tag is post_like_process_42, so each post gets its own tag.
        return "post_like_process_" + post.getId();
    }

    @Override
    public Single<Post> setFlagRemote(Post model, boolean flagState) {
        return sendLikeState(model, flagState);
    }

    private final Single<Post> sendLikeState(Post post, boolean like) {
        // This runs when the Single is built, not when it is subscribed. The local state changes
        // at once even if the request never runs.
        updateLikeLocal(post, like);
        return like ? addLikeRequest(post) : removeLikeRequest(post);
    }

    private final Single<Post> addLikeRequest(Post post) {
        Single request = this.api.addLikeToPost(post.getId()).observeOn(AndroidSchedulers.mainThread()).map(new Function<EntityResponse, Post>() {
            @Override
            public Post apply(EntityResponse it) {
                return onLikeSuccess(post);
            }
        });
        // onErrorReturn sits after map, so it also catches errors thrown inside map. The failure
        // handler undoes the optimistic change.
        Single<Post> result = request.onErrorReturn(new Function<Throwable, Post>() {
            @Override
            public Post apply(Throwable it) {
                return onLikeFailed(post);
            }
        });
        return result;
    }

    private final Single<Post> removeLikeRequest(Post post) {
        Single request = this.api.removeLikeFromPost(post.getId()).observeOn(AndroidSchedulers.mainThread()).map(new Function<EntityResponse, Post>() {
            @Override
            public Post apply(EntityResponse it) {
                return onDislikeSuccess(post);
            }
        });
        Single<Post> result = request.onErrorReturn(new Function<Throwable, Post>() {
            @Override
            public Post apply(Throwable it) {
                return onDislikeFailed(post);
            }
        });
        return result;
    }

    /**
     * Changes the given post object itself and returns that same object.
     */
    private final Post updateLikeLocal(Post post, boolean liked) {
        post.setLiked(liked);
        // Adds one when liking and removes one when unliking, starting from getLikes.
        post.setLikes(post.getLikes() + (liked ? 1 : -1));
        return post;
    }

    private final Post onDislikeFailed(Post post) {
        timber.log.Timber.d("Failed to dislike post " + post.getId(), new Object[0]);
        // Undoes the unlike: liked becomes true again and the count goes back up by one. For
        // example, 5 likes dropped to 4 and return to 5.
        updateLikeLocal(post, true);
        return post;
    }

    private final Post onDislikeSuccess(Post post) {
        timber.log.Timber.d("Disliked post " + post.getId(), new Object[0]);
        return post;
    }

    private final Post onLikeFailed(Post post) {
        timber.log.Timber.d("Failed to like post " + post.getId(), new Object[0]);
        // Undoes the like: 5 likes that rose to 6 go back to 5, and liked becomes false.
        updateLikeLocal(post, false);
        return post;
    }

    private final Post onLikeSuccess(Post post) {
        timber.log.Timber.d("Liked post " + post.getId(), new Object[0]);
        return post;
    }
}
