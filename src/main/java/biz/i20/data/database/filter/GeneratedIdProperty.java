/*
 * Exposes the generatedId of an EntityObject as a Kotlin KProperty1 named "generatedId", so code
 * can pass it as a function, as SubstringFilter does when it drops related entities with repeated
 * ids.
 */
package biz.i20.data.database.filter;

import biz.i20.data.database.entity.EntityObject;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class GeneratedIdProperty extends PropertyReference1 {

    public static final KProperty1 INSTANCE = new GeneratedIdProperty();

    @Override
    public java.lang.String getName() {
        return "generatedId";
    }

    @Override
    public java.lang.Object get(java.lang.Object receiver) {
        // The receiver is cast with no check, so any object that is not an EntityObject throws
        // ClassCastException.
        return ((EntityObject)receiver).getGeneratedId();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(EntityObject.class);
    }

    @Override
    public java.lang.String getSignature() {
        return "getGeneratedId()I";
    }
}
