/*
 * Gives one bound PendingUserProfile's avatarNewPath a Kotlin mutable property reference: get and
 * set go straight to that profile's getter and setter, so the reference never holds its own copy
 * of the value.
 */
package app.profile.education;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

final class AvatarNewPathProperty extends MutablePropertyReference0 {
    AvatarNewPathProperty(PendingUserProfile receiver) {
        super(receiver);
    }

    @Override
    public String getName() {
        return "avatarNewPath";
    }

    @Override
    public Object get() {
        return ((PendingUserProfile) receiver).getAvatarNewPath();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(PendingUserProfile.class);
    }

    @Override
    public String getSignature() {
        // The JVM descriptor of the getter: it takes no arguments and returns a String.
        return "getAvatarNewPath()Ljava/lang/String;";
    }

    @Override
    public void set(Object value) {
        ((PendingUserProfile) receiver).setAvatarNewPath((String) value);
    }
}
