/*
 * Exposes the Kotlin property reference to the `entity` property of `Channel` as one shared
 * `KProperty1` object.
 */
package app.push;

import biz.i20.data.database.post.Channel;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class EntityProperty extends PropertyReference1 {
    /**
     * This single instance is shared by all callers; `get` reads the value from whichever
     * `Channel` is passed in.
     */
    public static final KProperty1 INSTANCE = new EntityProperty();

    EntityProperty() {
    }

    @Override
    public String getName() {
        return "entity";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Channel.class);
    }

    @Override
    public String getSignature() {
        return "getEntity()Lbiz/i20/data/database/object/EntityObject;";
    }

    @Override
    public Object get(Object _this) {
        // The receiver must be a `Channel`; any other type fails the cast.
        return ((Channel) _this).getEntity();
    }
}
