package app.ui.component;

import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.object.EntityObject;

import k.i0.c.Function1;
import k.i0.d.FunctionReference;
import k.i0.d.Reflection;
import k.m0.KDeclarationContainer;

/**
 * Function reference to the EntityObject constructor that takes a DCEntityModel; getName and
 * getSignature describe that constructor. The single INSTANCE holds no state.
 */
final class EntityModelWrapper extends FunctionReference implements Function1<DCEntityModel, EntityObject> {
    public static final EntityModelWrapper INSTANCE = new EntityModelWrapper();

    EntityModelWrapper() {
        super(1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.a(EntityObject.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/model/DCEntityModel;)V";
    }

    @Override
    public final EntityObject invoke(DCEntityModel model) {
        return new EntityObject(model);
    }
}
