/*
 * Wraps the DCActionObject constructor as a one-argument Kotlin function. ActionTable's
 * constructor passes this shared instance to Table as its object factory.
 */
package app.table;

import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.model.DCActionModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ActionObjectFactory extends FunctionReference implements Function1 {
    public static final ActionObjectFactory INSTANCE = new ActionObjectFactory();

    ActionObjectFactory() {
        // Arity 1 matches the single DCActionModel parameter of invoke.
        super(1);
    }

    public final DCActionObject invoke(DCActionModel model) {
        return new DCActionObject(model);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DCActionObject.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/model/DCActionModel;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Generic Function1 entry point. The cast throws ClassCastException for any argument that
        // is not a DCActionModel.
        return invoke((DCActionModel) p1);
    }
}
