/*
 * Reads and writes the like flag and the like count directly on the entity it holds.
 */
package biz.i20.data.database.wrap.api;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.likeable.Likeable;

/**
 * The like state of an entity: whether the signed-in user likes it ("liked") and its like count
 * ("likes"). Changes are written to the entity, so every wrapper of it sees them.
 */
public final class LikeableDelegate implements Likeable {
    private final EntityObject entity;

    public LikeableDelegate(EntityObject entity) {
        this.entity = entity;
    }

    public EntityObject getEntity() {
        return entity;
    }

    @Override
    public boolean getLiked() {
        // false when "liked" is not set.
        return entity.getBoolean("liked", false);
    }

    public void setLiked(boolean liked) {
        // Only the flag changes and the count in "likes" stays, so a caller that toggles a like
        // must set both.
        entity.put("liked", liked);
    }

    @Override
    public int getLikes() {
        // 0 when "likes" is missing.
        return entity.getIntOrZero("likes");
    }

    public void setLikes(int likes) {
        entity.put("likes", likes);
    }
}
