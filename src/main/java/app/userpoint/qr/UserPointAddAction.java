/*
 * An RxJava Consumer for a successful user lookup: it first executes a back action, then a
 * point-user-add action built from the scanned number and the server response.
 */
package app.userpoint.qr;

import biz.i20.data.database.entity.DCActionObject;

import app.entity.factory.ActionBuilder;
import app.network.response.UserSearchResponse;
import app.synopsis.FavoriteUtils;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class UserPointAddAction<T> implements Consumer<UserSearchResponse> {
    /**
     * Holds the scanned unique number captured when the lookup started; it is passed on to
     * pointUserAdd.
     */
    final int $id;

    UserPointAddAction(int i) {
        this.$id = i;
    }

    @Override
    public final void accept(UserSearchResponse userSearchResponse) {
        DCActionObject backAction = ActionBuilder.backAction();
        Intrinsics.checkExpressionValueIsNotNull(backAction, "DCActionFactory.createActionBack()");
        FavoriteUtils.execute(backAction);
        DCActionObject pointUserAdd = ActionBuilder.pointUserAdd(this.$id, userSearchResponse);
        Intrinsics.checkExpressionValueIsNotNull(pointUserAdd, "DCActionFactory.createMo\u2026oUserPointAdd(id, result)");
        FavoriteUtils.execute(pointUserAdd);
    }
}
