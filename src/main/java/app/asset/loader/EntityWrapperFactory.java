/*
 * A Kotlin function reference to the EntityObject constructor. Through FunctionMapper, it lets
 * AssetLoader's chain turn each parsed DCEntityModel into an EntityObject, and one stateless
 * INSTANCE serves every call.
 */
package app.asset.loader;

import biz.i20.data.database.entity.EntityObject;
import biz.i20.data.database.model.DCEntityModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.jetbrains.annotations.NotNull;

final class EntityWrapperFactory extends FunctionReference implements Function1 {

    public static final EntityWrapperFactory INSTANCE = new EntityWrapperFactory();


    EntityWrapperFactory() {
        super(1);
    }

    @NotNull
    public final EntityObject invoke(@NotNull DCEntityModel p1) {
        return new EntityObject(p1);
    }

    /**
     * getName, getOwner and getSignature only describe the referenced constructor to Kotlin
     * reflection and play no part in invoke.
     */
    public final String getName() {
        return "<init>";
    }

    public final KDeclarationContainer getOwner() {
        KDeclarationContainer owner = Reflection.getOrCreateKotlinClass(EntityObject.class);
        return owner;
    }

    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/model/DCEntityModel;)V";
    }

    /**
     * This untyped Function1 entry casts to DCEntityModel and calls the typed overload.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((DCEntityModel) p1);
    }
}
