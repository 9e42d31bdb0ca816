/*
 * Kotlin function reference object that turns an EntityObject into a FensaTecAccessModel by
 * calling fromEntity on the receiver stored at construction; the name, owner and signature methods
 * supply the reflection metadata for that reference.
 */
package app.garterix;

import biz.i20.data.database.entity.EntityObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Bound function reference to FensaTecAccessModel.Companion.fromEntity. The receiver passed to
 * the constructor must be that companion, or the cast in invoke fails.
 */
final class FromEntityFunction extends FunctionReference implements Function1 {

    public final FensaTecAccessModel invoke(EntityObject p1) {
        return ((FensaTecAccessModel.Companion) receiver).fromEntity(p1);
    }

    @Override
    public final String getName() {
        return "fromEntity";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FensaTecAccessModel.Companion.class);
    }

    @Override
    public final String getSignature() {
        return "fromEntity(Lbiz/i20/data/database/object/EntityObject;)Lbiz/i20/campuzcore/ng/engine/component/garterix/FensaTecAccessModel;";
    }

    /**
     * Arity 1 matches the single EntityObject argument, and p1 becomes the bound receiver that
     * invoke casts and calls.
     */
    FromEntityFunction(FensaTecAccessModel.Companion p1) {
        super(1, p1);
    }

    /**
     * Generic entry point reached through Function1; an argument that is not an EntityObject fails
     * the cast with a ClassCastException.
     */
    @Override
    public Object invoke(Object p1) {
        return invoke((EntityObject) p1);
    }
}
