/*
 * Likes or unlikes an entity optimistically. setFlagRemote first flips the entity's liked flag and
 * count, then calls the add or remove like endpoint. On failure it flips them back and still emits
 * the entity. computeTag gives each entity its own key in the FlagSetter base class.
 */
package app.likes;

import app.network.ApiManager;
import app.rxtrackable.RxTrackable;
import biz.i20.campuzcore.util.flagsetter.FlagSetter;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.wrap.api.LikeableDelegate;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Likes or unlikes an entity (a news item): the local state changes at once and goes back when the
 * server refuses.
 */
public final class EntityLiker extends FlagSetter<EntityObject> {

    public EntityLiker(RxTrackable rxTrackable) {
        super(rxTrackable);
    }

    @Override
    public String computeTag(EntityObject entity) {
        // Name plus id keeps tags apart for entities of different types sharing an id.
        return "entity_like_process_" + entity.getName() + "_" + entity.getId();
    }

    @Override
    public Single<EntityObject> setFlagRemote(EntityObject entity, boolean like) {
        // Changes the entity before the request starts so the new state shows at once.
        updateLikeLocal(entity, like);
        ApiManager api = ApiManager.Companion.getInstance();
        return (like ? api.addLike(entity.getName(), entity.getId()) : api.removeLike(entity.getName(), entity.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .map(response -> entity)
                .onErrorReturn(error -> {
                    // The error is swallowed: the Single succeeds with the restored entity instead
                    // of failing.
                    updateLikeLocal(entity, !like);
                    return entity;
                });
    }

    /** Sends the new like state of the entity. */
    public void sendLikeState(EntityObject entity, boolean like) {
        setFlagState(entity, like);
    }

    private void updateLikeLocal(EntityObject entity, boolean liked) {
        LikeableDelegate likeable = new LikeableDelegate(entity);
        // The guard makes repeated calls with the same state no-ops, so the count never moves
        // twice; max keeps it from dropping below zero, e.g. unliking at 0 likes stays 0.
        if (likeable.getLiked() != liked) {
            likeable.setLiked(liked);
            likeable.setLikes(Math.max(0, likeable.getLikes() + (liked ? 1 : -1)));
        }
    }
}
