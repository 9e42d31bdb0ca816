/*
 * Wraps one Comment for a list row, exposing the comment and its avatar click handler and
 * formatting the creation time. Equality and hash code follow the comment's entity alone, so two
 * view models built for the same entity count as the same item.
 */
package app.feed.comments.item;

import biz.i20.data.database.entity.wrap.comment.Comment;
import biz.i20.data.database.object.wrap.user.User;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

/**
 * One comment of a comment list: the comment, its creation time as text and what a tap on the
 * author's avatar does.
 */
public final class CommentVm {
    /**
     * Built once, with the default locale in effect when the class is loaded; month names follow
     * that locale.
     */
    private static final DateTimeFormatter CREATED_FORMAT = DateTimeFormatter.ofPattern("d MMM HH:mm", Locale.getDefault());

    /** Reacts to a tap on a comment's author (null for an anonymous comment). */
    public interface ClickHandler {
        void handleClick(User author);
    }

    private final Comment comment;
    private final ClickHandler clickHandler;

    public CommentVm(Comment comment, ClickHandler clickHandler) {
        this.comment = comment;
        this.clickHandler = clickHandler;
    }

    public Comment getComment() {
        return comment;
    }

    public ClickHandler getClickHandler() {
        return clickHandler;
    }

    /** The creation time ("created", seconds) as "d MMM HH:mm"; empty when unknown. */
    public String getCreatedText() {
        long created = comment.getEntity().getLongOrZero("created");
        // Anything not above zero counts as unknown.
        if (created <= 0) {
            return "";
        }
        // The seconds become an instant shown in the device's time zone; for example, 90 seconds
        // after the epoch, with UTC and an English locale, reads "1 Jan 00:01".
        return CREATED_FORMAT.format(Instant.ofEpochSecond(created).atZone(ZoneId.systemDefault()));
    }

    @Override
    public boolean equals(Object other) {
        // Only the entity decides equality; the click handler is ignored, which keeps equals
        // consistent with hashCode.
        return other instanceof CommentVm && ((CommentVm) other).comment.getEntity().equals(comment.getEntity());
    }

    @Override
    public int hashCode() {
        return comment.getEntity().hashCode();
    }
}
