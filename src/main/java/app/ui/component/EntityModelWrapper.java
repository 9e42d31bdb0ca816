/*
 * Function object that turns a parsed entity model into an EntityObject through its constructor,
 * and the name and signature it reports describe that constructor. The shared INSTANCE is the
 * mapping step DCEntityComponent applies after a server fetch.
 */
package app.ui.component;

import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class EntityModelWrapper extends FunctionReference implements Function1 {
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
        return Reflection.getOrCreateKotlinClass(EntityObject.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/model/DCEntityModel;)V";
    }

    public final EntityObject invoke(DCEntityModel model) {
        return new EntityObject(model);
    }

    @Override
    public Object invoke(Object p1) {
        // Untyped entry point; the argument must be a DCEntityModel or the cast fails.
        return invoke((DCEntityModel) p1);
    }
}
