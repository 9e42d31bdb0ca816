/*
 * Reference to the data property of EntityResponse; wrapped in FunctionAdapter, it maps an
 * unwrapped response body to the AccessUser it carries in UserUpdater.update.
 */
package app.group.avatar;

import biz.i20.campuzcore.ng.engine.component.access.EntityResponse;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class UserDataProperty extends PropertyReference1 {

    public static final KProperty1 DATA_PROPERTY = new UserDataProperty();

    @Override
    public String getName() {
        return "data";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EntityResponse.class);
    }

    @Override
    public String getSignature() {
        return "getData()Ljava/lang/Object;";
    }

    /**
     * Reads the value through getData after a cast to EntityResponse; any other argument throws
     * ClassCastException.
     */
    @Override
    public Object get(Object response) {
        return ((EntityResponse)response).getData();
    }
}
