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
