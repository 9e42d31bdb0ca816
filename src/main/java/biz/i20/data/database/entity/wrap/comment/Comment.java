/*
 * Wraps a comment entity, reading its text and building its author as a separate user entity from
 * the flattened author fields.
 */
package biz.i20.data.database.entity.wrap.comment;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.object.wrap.user.User;
import biz.i20.data.database.wrap.EntityWrapper;

/**
 * A comment on a post or a news item: its text ("info") and its author, whom the comment carries
 * in flattened fields ("author" id, "authorName", "authorSurName", "authorImageUrl") as posts do.
 */
public final class Comment extends EntityWrapper<Comment> {

    public Comment(EntityObject entity) {
        super(entity, Comment::new);
    }

    public final String getMessage() {
        return getEntity().getStringOrEmpty("info");
    }

    /** The author, or null for a comment without one (an anonymous comment). */
    public final User getAuthor() {
        EntityObject entity = getEntity();
        // Only the "author" entry decides whether there is an author; the name and image fields
        // are not checked.
        if (!entity.hasEntry("author")) {
            return null;
        }
        // Builds a new user entity on every call. E.g. author 7 gives a user with id 7 whose
        // "name" is the comment's authorName; a missing name, surname or image becomes "".
        EntityObject author = EntityObject.Companion.create(entity.getIntOrZero("author"), "user");
        author.put("name", entity.getStringOrEmpty("authorName"));
        author.put("surName", entity.getStringOrEmpty("authorSurName"));
        author.put("imageUrl", entity.getStringOrEmpty("authorImageUrl"));
        return new User(author);
    }

    @Override
    public String toString() {
        // E.g. comment 12 with text "Hi" prints "12:Hi".
        return getId() + ":" + getMessage();
    }
}
