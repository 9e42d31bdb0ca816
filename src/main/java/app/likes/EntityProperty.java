/*
 * Kotlin property reference to the entity getter of LikeableDelegate, usable wherever a KProperty1
 * is expected.
 */
package app.likes;

import biz.i20.data.database.wrap.api.LikeableDelegate;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.Reflection;

// Property reference to the entity of a LikeableDelegate.
final class EntityProperty extends PropertyReference1 {
    public static final KProperty1 entity = new EntityProperty();

    @Override
    public String getName() {
        return "entity";
    }

    @Override
    public Object get(Object obj) {
        // The cast throws ClassCastException for any object that is not a LikeableDelegate.
        return ((LikeableDelegate) obj).getEntity();
    }

    @Override
    public kotlin.reflect.KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LikeableDelegate.class);
    }

    @Override
    public String getSignature() {
        // JVM descriptor of the getter: it takes no arguments and returns an EntityObject.
        return "getEntity()Lbiz/i20/data/database/object/EntityObject;";
    }
}
