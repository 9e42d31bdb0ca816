/*
 * Wraps the DCScreenComponentObject constructor as a one-argument Kotlin function.
 * ScreenComponentTable.Companion hands this shared instance to TableMeta.
 */
package app.table;

import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.model.ScreenComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ScreenComponentMetaObjectFactory extends FunctionReference implements Function1 {
    public static final ScreenComponentMetaObjectFactory INSTANCE = new ScreenComponentMetaObjectFactory();

    ScreenComponentMetaObjectFactory() {
        super(1);
    }

    public final DCScreenComponentObject invoke(ScreenComponent model) {
        return new DCScreenComponentObject(model);
    }

    @Override
    public final String getName() {
        // getName, getOwner and getSignature together describe a constructor reference to Kotlin
        // reflection. "<init>" is the JVM name for constructors.
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DCScreenComponentObject.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/model/DCScreenComponentModel;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Generic Function1 entry point. Any argument that is not a ScreenComponent fails the cast
        // with ClassCastException.
        return invoke((ScreenComponent) p1);
    }
}
