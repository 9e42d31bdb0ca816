/*
 * Wraps the ViewComponentObject constructor as a one-argument Kotlin function.
 * ViewComponentTable's constructor passes this shared instance to Table as its object factory.
 */
package app.table;

import biz.i20.data.database.entity.ViewComponentObject;
import biz.i20.data.database.model.ViewComponentModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class ViewComponentObjectFactory extends FunctionReference implements Function1 {
    public static final ViewComponentObjectFactory INSTANCE = new ViewComponentObjectFactory();

    ViewComponentObjectFactory() {
        // Arity 1 matches the single ViewComponentModel parameter of invoke.
        super(1);
    }

    public final ViewComponentObject invoke(ViewComponentModel model) {
        // Builds a new wrapper object on every call. Nothing is cached between calls.
        return new ViewComponentObject(model);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(ViewComponentObject.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/model/DCViewComponentModel;)V";
    }

    @Override
    public Object invoke(Object p1) {
        // Generic Function1 entry point. A non-ViewComponentModel argument throws
        // ClassCastException here.
        return invoke((ViewComponentModel) p1);
    }
}
