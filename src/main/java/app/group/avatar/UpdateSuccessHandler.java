/*
 * Handles a successful user load from AvatarClickDelegate: ActionResolver turns the loaded entity
 * into an action, and FavoriteUtils runs it.
 */
package app.group.avatar;

import app.entity.factory.ActionResolver;
import app.synopsis.FavoriteUtils;

import biz.i20.data.database.entity.EntityObject;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

final class UpdateSuccessHandler<T> implements Consumer<EntityObject> {
    public static final UpdateSuccessHandler instance = new UpdateSuccessHandler();

    @Override
    public final void accept(EntityObject entityObject) {
        ActionResolver actionResolver = ActionResolver.INSTANCE;
        // A null entity throws here, before any action is resolved or run.
        Intrinsics.checkExpressionValueIsNotNull(entityObject, "it");
        FavoriteUtils.execute(actionResolver.fromEntity(entityObject));
    }
}
