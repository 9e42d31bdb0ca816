/*
 * A property reference to EntityResponse.data that, through FunctionMapper, pulls the JsonObject
 * payload out of the server response after throwErrorsIfExists has checked it. get does the work;
 * the other methods only describe the property to Kotlin reflection. INSTANCE is typed KProperty1,
 * which is also a Function1.
 */
package app.asset.loader;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class ProcessDataGetter extends PropertyReference1 {

    public static final KProperty1 INSTANCE = new ProcessDataGetter();


    @Override
    public String getName() {
        return "data";
    }

    @Override
    public Object get(Object receiver) {
        return ((EntityResponse) receiver).getData();
    }

    @Override
    public KDeclarationContainer getOwner() {
        KDeclarationContainer owner = Reflection.getOrCreateKotlinClass(EntityResponse.class);
        return owner;
    }

    @Override
    public String getSignature() {
        return "getData()Ljava/lang/Object;";
    }

}
