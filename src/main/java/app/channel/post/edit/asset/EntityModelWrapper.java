/*
 * Kotlin constructor reference to EntityObject(DCEntityModel). Each invocation with a model builds
 * a new EntityObject. The name "<init>", the owner class and the JVM signature describe that
 * constructor to Kotlin reflection.
 */
package app.channel.post.edit.asset;

import biz.i20.data.database.model.DCEntityModel;
import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

final class EntityModelWrapper extends FunctionReference implements Function1 {

    EntityModelWrapper() {
        // An arity of 1 matches the constructor's single DCEntityModel parameter.
        super(1);
    }

    public final EntityObject invoke(DCEntityModel p1) {
        return new EntityObject(p1);
    }

    public static final EntityModelWrapper INSTANCE = new EntityModelWrapper();

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EntityObject.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/model/DCEntityModel;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Untyped Function1 entry point; it casts the argument to DCEntityModel and delegates to
        // the typed invoke.
        return invoke((DCEntityModel) p1);
    }
}
