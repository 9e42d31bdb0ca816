/*
 * Lets code read a comment count without knowing the content's concrete type.
 */
package biz.i20.data.database.entity.wrap.commentable;

/**
 * Content that users can comment on.
 */
public interface Commentable {
    int getCommentsCount();
}
