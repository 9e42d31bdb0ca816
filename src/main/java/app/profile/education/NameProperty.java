/*
 * Binds the name property of one PendingUserProfile to a Kotlin mutable property reference; reads
 * and writes pass straight through to that profile's getName and setName.
 */
package app.profile.education;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class NameProperty extends MutablePropertyReference0 {
    NameProperty(PendingUserProfile receiver) {
        super(receiver);
    }

    @Override
    public String getName() {
        return "name";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getName();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        return "getName()Ljava/lang/String;";
    }

    /**
     * The cast to String throws ClassCastException if a non-String value is set.
     */
    @Override
    public void set(Object value) {
        ((PendingUserProfile) receiver).setName((String) value);
    }
}
