package app.menu.saas.image;

import biz.i20.campuzcore.saas.model.SingleZalveroInstanceResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

/**
 * Kotlin property reference to SingleZalveroInstanceResponse.data, so the response can be mapped to
 * its server record.
 */
final class InstanceDataProperty extends PropertyReference1 {
    public static final KProperty1 DATA = new InstanceDataProperty();

    @Override
    public String getName() {
        return "data";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SingleZalveroInstanceResponse.class);
    }

    @Override
    public String getSignature() {
        // Describes the getter for reflection; it has to match the type get actually returns.
        return "getData()Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfoServer;";
    }

    @Override
    public Object get(Object t) {
        // Any argument that is not a SingleZalveroInstanceResponse fails with a ClassCastException.
        return ((SingleZalveroInstanceResponse) t).getInstance();
    }
}
