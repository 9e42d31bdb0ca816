/*
 * Contract the comment input binds to: a parcelable comment-count text and a send-click callback.
 */
package biz.i20.ellero.feature.actscreen.commentitems;

import observable.ParcelableString;

/**
 * What the comment input of the act screen binds (CommentComponentBinding): the comment count
 * text and the send click.
 */
public interface CommentPresenter {
    ParcelableString getCommentCount();

    void onSendClicked();
}
