/*
 * Success hook of UserUpdater.update: hands each loaded AccessUser and the stored entity to
 * onUserUpdated, which writes the user fields and saves the points.
 */
package app.group.avatar;

import biz.i20.campuzcore.ng.engine.component.access.AccessUser;
import biz.i20.data.database.entity.EntityObject;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class UserUpdatedHandler<T> implements Consumer<AccessUser> {
    /**
     * The entity that was passed to update.
     */
    final EntityObject user;

    UserUpdatedHandler(EntityObject user) {
        this.user = user;
    }

    @Override
    public final void accept(AccessUser it) {
        UserUpdater updater = UserUpdater.INSTANCE;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        UserUpdater.access$onUserUpdated(updater, it, this.user);
    }
}
