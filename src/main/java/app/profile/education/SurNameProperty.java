/*
 * Binds the surName property of one PendingUserProfile to a Kotlin mutable property reference, so
 * reads and writes reach the profile through getSurName and setSurName.
 */
package app.profile.education;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class SurNameProperty extends MutablePropertyReference0 {
    SurNameProperty(PendingUserProfile receiver) {
        super(receiver);
    }

    @Override
    public String getName() {
        return "surName";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getSurName();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        // The signature records a String-returning getter with no parameters for reflection.
        return "getSurName()Ljava/lang/String;";
    }

    @Override
    public void set(Object value) {
        ((PendingUserProfile) receiver).setSurName((String) value);
    }
}
