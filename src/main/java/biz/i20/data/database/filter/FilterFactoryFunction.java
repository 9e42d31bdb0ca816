/*
 * Wraps FilterFactory.create as a Kotlin one-argument function object, so Table can take it as a
 * model-to-filter function. The name, owner and signature overrides give Kotlin reflection a
 * description of the referenced method.
 */
package biz.i20.data.database.filter;

import app.search.filter.FilterFactory;
import biz.i20.data.database.model.FilterModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class FilterFactoryFunction extends FunctionReference implements Function1 {
    FilterFactoryFunction(FilterFactory factory) {
        super(1, factory);
    }

    public final FilterObject invoke(FilterModel p1) {
        return ((FilterFactory) this.receiver).create(p1);
    }

    @Override
    public final String getName() {
        return "create";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(FilterFactory.class);
    }

    @Override
    public final String getSignature() {
        return "create(Lbiz/i20/data/database/model/DCFilterModel;)Lbiz/i20/data/database/object/filter/DCFilterObject;";
    }

    @Override
    public Object invoke(Object p1) {
        // The untyped Function1 entry point casts its argument to FilterModel and forwards to the
        // typed invoke, so a non-FilterModel argument throws ClassCastException.
        return invoke((FilterModel) p1);
    }
}
