/*
 * Wraps the DCScreenComponentObject constructor as a one-argument Kotlin function.
 * ScreenComponentTable's constructor passes this shared instance to Table as its object factory.
 */
package app.table;

import biz.i20.data.database.entity.DCScreenComponentObject;
import biz.i20.data.database.model.ScreenComponent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ScreenComponentObjectFactory extends FunctionReference implements Function1 {
    public static final ScreenComponentObjectFactory INSTANCE = new ScreenComponentObjectFactory();

    ScreenComponentObjectFactory() {
        // Arity 1 matches the single ScreenComponent parameter of invoke.
        super(1);
    }

    public final DCScreenComponentObject invoke(ScreenComponent model) {
        // Builds a new wrapper object on every call. Nothing is cached between calls.
        return new DCScreenComponentObject(model);
    }

    @Override
    public final String getName() {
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
        // Generic Function1 entry point. A non-ScreenComponent argument throws ClassCastException
        // here.
        return invoke((ScreenComponent) p1);
    }
}
