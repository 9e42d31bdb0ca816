/*
 * Exposes the DCSortObject constructor as a one-argument Kotlin function. It is the factory that
 * DCSortObject.getManager passes to Table together with the model class.
 */
package biz.i20.data.database.sort;

import biz.i20.data.database.model.SortModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

/**
 * Constructor reference that builds a sort object from its model.
 */
final class SortObjectConstructor extends FunctionReference implements Function1 {
    public static final SortObjectConstructor INSTANCE = new SortObjectConstructor();

    SortObjectConstructor() {
        super(1);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(DCSortObject.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Lbiz/i20/data/database/model/DCSortModel;)V";
    }

    public final DCSortObject invoke(SortModel model) {
        return new DCSortObject(model);
    }

    @Override
    public Object invoke(Object p1) {
        // Generic entry point for Function1 callers. The argument must be a SortModel or null,
        // otherwise the cast throws ClassCastException.
        return invoke((SortModel) p1);
    }
}
