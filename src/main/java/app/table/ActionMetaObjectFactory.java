/*
 * Wraps the DCActionObject constructor as a one-argument Kotlin function. ActionTable.Companion
 * hands this shared instance to TableMeta.
 */
package app.table;

import biz.i20.data.database.entity.DCActionObject;
import biz.i20.data.database.model.DCActionModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ActionMetaObjectFactory extends FunctionReference implements Function1 {
    public static final ActionMetaObjectFactory INSTANCE = new ActionMetaObjectFactory();

    ActionMetaObjectFactory() {
        super(1);
    }

    public final DCActionObject invoke(DCActionModel model) {
        return new DCActionObject(model);
    }

    @Override
    public final String getName() {
        // getName, getOwner and getSignature together describe a constructor reference to Kotlin
        // reflection. "<init>" is the JVM name for constructors.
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
        // Untyped Function1 entry point. Any argument that is not a DCActionModel fails the cast
        // with ClassCastException.
        return invoke((DCActionModel) p1);
    }
}
