/*
 * Base for the card a CommentsComponent places above its comments. Subclasses supply getView and
 * may override onCommentsUpdated, which the component calls after each load with a copy of its
 * list. They may also override userCanCreateComment, which decides whether the input is shown. The
 * component and target entity are fixed at construction.
 */
package app.feed.items;

import android.view.View;

import app.feed.comments.CommentsComponent;
import app.rxtrackable.RxDisposableTracker;
import biz.i20.campuzcore.ui.activity.screen.ScreenActivity;
import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.entity.wrap.comment.Comment;

import java.util.List;

/**
 * The card above a comment list that shows what is commented on (a news item, a post). Its
 * subscriptions live as long as the comments component.
 */
public abstract class CommentTarget extends RxDisposableTracker {
    private final CommentsComponent commentsComponent;
    private final EntityObject target;

    public CommentTarget(CommentsComponent commentsComponent, EntityObject target) {
        this.commentsComponent = commentsComponent;
        this.target = target;
    }

    public final CommentsComponent component() {
        return commentsComponent;
    }

    public final ScreenActivity activity() {
        // Read from the component on each call rather than stored.
        return commentsComponent.getCurrentActivity();
    }

    public final EntityObject target() {
        return target;
    }

    /**
     * Same value as target(); both return the entity given to the constructor.
     */
    public final EntityObject getTarget() {
        return target;
    }

    /** The comment list was (re)loaded. */
    public void onCommentsUpdated(List<Comment> comments) {
    }

    public abstract View getView();

    /** Whether the comment input is offered. */
    public boolean userCanCreateComment() {
        // True by default, so the input is offered unless a subclass says otherwise;
        // CommentsComponent checks it in createView and again in openComments.
        return true;
    }
}
