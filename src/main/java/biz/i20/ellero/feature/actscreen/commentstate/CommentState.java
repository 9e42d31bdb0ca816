package biz.i20.ellero.feature.actscreen.commentstate;

import observable.ListenableBoolean;
import label.model.UserLabelInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Per-comment UI state. The comment, editability and hidden flag are fixed at construction, while
 * position can be reassigned and the three listenable flags can be toggled.
 */
public final class CommentState {
    @NotNull
    private final ListenableBoolean likeList;
    @NotNull
    private final ListenableBoolean deleteList;
    @NotNull
    private final ListenableBoolean replyList;
    private int position;
    private final boolean isEditable;
    private final boolean isHidden;
    @NotNull
    private final UserLabelInfo comment;

    // Backed by replyList; getReplyList is backed by deleteList.
    @NotNull
    public final ListenableBoolean getDeleteList() {
        return this.replyList;
    }

    @NotNull
    public final ListenableBoolean getReplyList() {
        return this.deleteList;
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(int position) {
        this.position = position;
    }

    @NotNull
    public final ListenableBoolean getLikeList() {
        return this.likeList;
    }

    public final boolean isEditable() {
        return this.isEditable;
    }

    public final boolean isHidden() {
        return this.isHidden;
    }

    @NotNull
    public final UserLabelInfo getComment() {
        return this.comment;
    }

    /**
     * userComment must be non-null or the Kotlin intrinsic check throws. Each instance gets its
     * own three ListenableBoolean objects, all starting false, so toggling one comment never
     * affects another.
     */
    // The row of a comment (item_comment, CommentSettingsBinding) binds the three flags as the
    // "read more" mark, the icon's visibility and the expanded text, and the comment as its label.
    @NotNull
    public final ListenableBoolean getReadMoreFlag() {
        return this.likeList;
    }

    @NotNull
    public final ListenableBoolean getIconVisible() {
        return this.deleteList;
    }

    @NotNull
    public final ListenableBoolean getExpanded() {
        return this.replyList;
    }

    @NotNull
    public final UserLabelInfo getLabel() {
        return this.comment;
    }

    /** The icon's background tint: none (0). */
    public final int getIconTint() {
        return 0;
    }

    public CommentState(@NotNull UserLabelInfo userComment, boolean isEditable, boolean isHidden, int position) {
        super();
        Intrinsics.checkParameterIsNotNull(userComment, "userComment");
        this.comment = userComment;
        this.isEditable = isEditable;
        this.isHidden = isHidden;
        this.position = position;
        this.likeList = new ListenableBoolean(false);
        this.deleteList = new ListenableBoolean(false);
        this.replyList = new ListenableBoolean(false);
    }
}
