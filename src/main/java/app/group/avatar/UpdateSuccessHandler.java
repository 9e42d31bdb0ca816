package app.group.avatar;

import app.entity.factory.ActionResolver;
import app.synopsis.FavoriteUtils;

import biz.i20.data.database.entity.EntityObject;

import i.e.h0.f_2;

import k.i0.d.j_2;

final class UpdateSuccessHandler<T> implements f_2<EntityObject> {
    /**
     * One shared stateless instance serves every update.
     */
    public static final UpdateSuccessHandler instance = new UpdateSuccessHandler();

    @Override
    public final void a(EntityObject entityObject) {
        ActionResolver actionResolver = ActionResolver.INSTANCE;
        j_2.a(entityObject, "it");
        // Resolves the action for the entity the update delivered and runs it through
        // FavoriteUtils.
        FavoriteUtils.execute(actionResolver.resolveAction(entityObject));
    }
}
