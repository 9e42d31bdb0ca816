/*
 * Sorts comment view models by ascending status before they are published as the comment list; for
 * statuses 0 and 2, compare returns -2, so status 0 comes first.
 */
package biz.ellero.feature.broadcast.online;

import biz.i20.ellero.feature.actscreen.comments.vm.UserCommentVm;

import java.util.Comparator;

final class CommentOrderComparator<T> implements Comparator<UserCommentVm> {
    public static final CommentOrderComparator INSTANCE = new CommentOrderComparator<>();

    @Override
    public final int compare(UserCommentVm first, UserCommentVm second) {
        return first.getComment().getStatus() - second.getComment().getStatus();
    }
}
