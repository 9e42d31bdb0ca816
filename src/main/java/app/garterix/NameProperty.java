/*
 * Kotlin property reference that reads the name from a Group; GarteRixGroupsComponent passes
 * INSTANCE to joinToString to turn each selected group into its display text.
 */
package app.garterix;

import biz.i20.data.database.wrap.Group;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

// Property reference to the name of a wrapped entity
final class NameProperty extends PropertyReference1 {
    public static final KProperty1 INSTANCE = new NameProperty();

    NameProperty() {
    }

    /**
     * Any argument that is not a Group throws ClassCastException.
     */
    @Override
    public Object get(Object _this) {
        return ((Group) _this).getName();
    }

    @Override
    public String getName() {
        return "name";
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(Group.class);
    }

    @Override
    public String getSignature() {
        return "getName()Ljava/lang/String;";
    }
}
