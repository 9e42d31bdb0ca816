/*
 * Kotlin property reference over SingleZalveroInstanceResponse, shared through one static
 * instance. get reads the response's getInstance() value, while the owner class, the name and the
 * JVM signature are reported as fixed values rather than looked up.
 */
package app.zalvero.init;

import biz.i20.campuzcore.saas.model.SingleZalveroInstanceResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class InstanceInfoDataProperty extends PropertyReference1 {
    public static final KProperty1 DATA_PROPERTY = new InstanceInfoDataProperty();

    InstanceInfoDataProperty() {
    }

    @Override
    public Object get(Object obj) {
        // The cast is unchecked, so any object other than a SingleZalveroInstanceResponse throws
        // ClassCastException.
        return ((SingleZalveroInstanceResponse) obj).getInstance();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(SingleZalveroInstanceResponse.class);
    }

    @Override
    public String getSignature() {
        return "getData()Lbiz/i20/campuzcore/saas/model/ZalveroInstanceInfoServer;";
    }

    @Override
    public String getName() {
        return "data";
    }
}
