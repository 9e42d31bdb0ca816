/*
 * Kotlin property reference for the name property of User. get casts its argument to User and
 * returns getName(), while the name, signature and owner getters give Kotlin reflection its
 * metadata.
 */
package biz.i20.campuzcore.ng.engine.component.myprofilenew.points;

import biz.i20.data.database.object.wrap.user.User;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KProperty1;

final class NameProperty extends PropertyReference1 {
    /**
     * One shared instance is enough because the class keeps no state.
     */
    public static final KProperty1 INSTANCE = new NameProperty();

    @Override
    public String getName() {
        return "name";
    }

    @Override
    public String getSignature() {
        return "getName()Ljava/lang/String;";
    }

    @Override
    public Object get(Object obj) {
        return ((User) obj).getName();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(User.class);
    }

}
