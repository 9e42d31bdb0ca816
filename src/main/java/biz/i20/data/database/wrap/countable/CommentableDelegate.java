/*
 * Holds a comment count that is read from the entity once.
 */
package biz.i20.data.database.wrap.countable;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.commentable.Commentable;

/**
 * The comment count of an entity ("commentsCount"), kept here once read so that a new count can be
 * shown before the entity is loaded again.
 */
public final class CommentableDelegate implements Commentable {
    private int commentsCount;

    public CommentableDelegate(EntityObject entity) {
        // Read only here. It is 0 when "commentsCount" is missing, and later changes to the entity
        // are not seen.
        this.commentsCount = entity.getIntOrZero("commentsCount");
    }

    @Override
    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        // Changes only this delegate; the entity's "commentsCount" is not written.
        this.commentsCount = commentsCount;
    }
}
