package app.channel.post.edit.asset;

import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.entity.EntityObject;
import k.i0.c.l_2;
import k.i0.d.i_2;
import k.i0.d.x;

/**
 * Wraps a DCEntityModel in a new EntityObject; used as a mapping step when reading assets.
 */
final class EntityModelWrapper extends i_2 implements l_2<DCEntityModel, EntityObject> {

    EntityModelWrapper() {
        super(1);
    }

    @Override
    public final EntityObject c(DCEntityModel p1) {
        return new EntityObject(p1);
    }

    public static final EntityModelWrapper INSTANCE = new EntityModelWrapper();

    @Override
    public final String a() {
        return "<init>";
    }

    @Override
    public final k.m0.d_2 j() {
        return x.a(EntityObject.class);
    }

    @Override
    public final String l() {
        return "<init>(Lbiz/i20/data/database/model/DCEntityModel;)V";
    }
}
