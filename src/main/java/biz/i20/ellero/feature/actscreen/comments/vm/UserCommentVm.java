/*
 * Immutable per-row data for a comment list. The constructor derives a UserComment from the label
 * info once. Only the avatar visibility can change afterwards, through an ObservableBoolean that
 * bound views follow.
 */
package biz.i20.ellero.feature.actscreen.comments.vm;

import androidx.databinding.ObservableBoolean;

import biz.i20.ellero.model.UserComment;
import label.model.UserLabelInfo;

/**
 * One row of an act's comment list: the label with its author info, whether the current user may
 * edit it, whether it is hidden, its background color and whether its avatar shows (a run of
 * comments by one author shows the avatar only at its ends).
 */
public final class UserCommentVm {
    private final UserLabelInfo userInfo;
    private final boolean editable;
    private final boolean hidden;
    private final int backgroundColor;
    private final UserComment comment;
    private final AvatarState avatarState = new AvatarState();

    public UserCommentVm(UserLabelInfo userInfo, boolean editable, boolean hidden, int backgroundColor) {
        this.userInfo = userInfo;
        this.editable = editable;
        this.hidden = hidden;
        this.backgroundColor = backgroundColor;
        // Built once from the info's count, the label's comment text, the timestamp and the
        // status; userInfo and its label must be non-null or construction throws.
        this.comment = new UserComment(userInfo.getCount(), userInfo.getLabel().getComment(),
                userInfo.getTimestamp(), userInfo.getStatus());
    }

    public final UserLabelInfo getUserInfo() {
        return userInfo;
    }

    public final UserComment getComment() {
        return comment;
    }

    public final boolean isEditable() {
        return editable;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final int getBackgroundColor() {
        return backgroundColor;
    }

    public final AvatarState getAvatarState() {
        return avatarState;
    }

    public static final class AvatarState {
        /**
         * Starts true; set notifies bound views only when the value actually changes.
         */
        private final ObservableBoolean visible = new ObservableBoolean(true);

        public final ObservableBoolean getVisible() {
            return visible;
        }

        public final void setVisible(boolean visible) {
            this.visible.set(visible);
        }
    }
}
